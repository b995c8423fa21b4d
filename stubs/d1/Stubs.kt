// Stands in for Compose's layout nodes and the text context menu's state under their renamed package.
package d1

import app.runtime.StateHolder

open class f_2

class p0_2(@JvmField val a: c1.g_2)

/** Records each value handed to a(). */
class L_2 {
   @JvmField val calls = mutableListOf<x2.g_2>()
   fun a(v: x2.g_2) { calls.add(v) }
}

class BoundsState(@JvmField val x: StateHolder)

fun interface CoordinatesSource {
   fun e(): f2.x_2?
}

class V_2(@JvmField val w0: BoundsState, @JvmField val u0: CoordinatesSource)

interface Z_2 : Function0<Any?>
