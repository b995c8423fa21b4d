// Stands in for the text context menu's state under its renamed package.
package d1

import app.runtime.StateHolder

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
