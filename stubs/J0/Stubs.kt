// Stands in for the UI toolkit's layout (sizes, boxes) under a renamed package: plain values that keep what they are given.
package J0

import G1.Step
import G1.s_2

interface i
interface u0
object G0_2 {
   @JvmStatic fun l(m: s_2, w: Float, h: Float): s_2 = Step(m, "G0_2.l", listOf(w, h))
   @JvmStatic fun e(m: s_2, f: Float): s_2 = Step(m, "G0_2.e", listOf(f))
}
/** A box's measure policy: its alignment and flag. */
data class Box(val align: G1.b_2, val b: Boolean) : f2.S_2
object t_2 { @JvmStatic fun d(align: G1.b_2, b: Boolean): f2.S_2 = Box(align, b) }
interface w_2

/** Placement blocks: they keep what they place. */
class n_2(@JvmField val placeable: Any?, @JvmField val kind: Int)

class B0_2(@JvmField val width: Int, @JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val scope: Any?, @JvmField val placeable: Any?)
