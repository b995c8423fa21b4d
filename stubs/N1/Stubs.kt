// Stands in for the UI toolkit's graphics (colour, shape, layer, path, canvas) under a renamed package: plain values that keep what they are given, paths that record what they are asked.
package N1

import android.graphics.Canvas

fun interface S_2 {
   fun b(size: Long, layoutDirection: Int, density: Any?): Any?
}
data class t_2(@JvmField val a: Long)
class O_2 { @JvmField var alpha = 0f; @JvmField var mode = 0; fun c(v: Float) { alpha = v }; fun h(v: Int) { mode = v } }
data class V_2(@JvmField val a: Int)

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

class r_2(@JvmField val canvas: Canvas)

object c_2 {
   @JvmStatic fun a(c: r_2) = c.canvas
}

/** A brush of a radius. */
data class f_2(@JvmField val radius: Float)

/** A colour filter: a packed colour and a blend mode. */
data class l_2(@JvmField val color: Long, @JvmField val mode: Int)
