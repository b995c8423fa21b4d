// Stands in for the UI toolkit's layout types (measure policy, alignment lines, coordinates as a position in the root) under a renamed package: they keep what they are given.
package f2

interface S_2
class n_2(@JvmField val a: Any?)
class s0_2(@JvmField val a: Any?)

class x_2(val x: Float, val y: Float)

/** A layout modifier: measures its content. */
interface C_2 { fun e(scope: U_2, measurable: Q_2, constraints: Long): T_2 }

/** A measure scope: builds the result. */
open class U_2 { fun x(width: Int, height: Int, lines: Map<*, *>, placement: Any?) = T_2(width, height, lines, placement) }

data class T_2(val width: Int, val height: Int, val lines: Map<*, *>, val placement: Any?)

/** Content of a size (its width is its intrinsic width); it records the constraints it is measured with. */
class Q_2(private val width: Int, private val height: Int) {
   @JvmField val measured = ArrayList<Long>()
   fun q(height: Int) = width
   fun y(c: Long): i0_2 { measured += c; return i0_2(width.coerceAtMost(E2.a_2.i(c)), height.coerceIn(E2.a_2.j(c), E2.a_2.h(c))) }
}

/** A placeable of width x and height y. */
class i0_2(@JvmField val x: Int, @JvmField val y: Int)
