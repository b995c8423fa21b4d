// Stands in for the UI toolkit's graphics under its renamed package: paths and layers that record what they are asked.
package N1

import android.graphics.Canvas

/** A path: records each operation. */
class i {
   @JvmField val ops = mutableListOf<List<Any?>>()
   fun g(a: i, b: i, op: Int) { ops.add(listOf("op", a, b, op)) }

   companion object {
      @JvmStatic fun b(p: i, rect: M1.c_2) { p.ops.add(listOf("rect", rect)) }
   }
}

object k_2 {
   @JvmStatic fun a() = i()
}

object C_2 {
   @JvmStatic fun l(p: i, outline: Any?) { p.ops.add(listOf("outline", outline)) }
}

fun interface S_2 {
   fun b(size: Long, layoutDirection: Int, density: Any?): Any?
}

class r_2(@JvmField val canvas: Canvas)

object c_2 {
   @JvmStatic fun a(c: r_2) = c.canvas
}

class O_2 {
   @JvmField var alpha = 1f
   fun c(a: Float) { alpha = a }
}
