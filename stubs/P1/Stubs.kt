// Stands in for the UI toolkit's draw scope under a renamed package: its size, layout direction and canvas; records what it is asked to draw.
package P1

class DrawContext(private val canvas: N1.r_2?) {
   fun o() = canvas
}

/** g() is the size, width and height packed as float bits, width high. */
open class d_2(private val size: Long = 0L, val layoutDirection: Int = 0, canvas: N1.r_2? = null) {
   @JvmField val calls = mutableListOf<List<Any?>>()
   private val context = DrawContext(canvas)
   fun g() = size
   fun o0() = context
}
