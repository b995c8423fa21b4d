// Stands in for the UI toolkit's draw cache: keeps the draw callback it is given and hands it back.
package app.drawcache

import app.drawing.DrawParams

class DrawCallback(@JvmField val kind: Int, @JvmField val block: Function1<Any?, Any?>)

class CacheScope(@JvmField val params: DrawParams) {
   @JvmField var callback: DrawCallback? = null
   fun drawWith(cb: DrawCallback): DrawCallback { callback = cb; return cb }
}
