// Stands in for the UI toolkit's draw scope under its renamed package: its size, layout direction and canvas.
package P1

class DrawContext(private val canvas: N1.r_2?) {
   fun o() = canvas
}

/** g() is the size, width and height packed as float bits, width high. */
class d_2(private val size: Long, val layoutDirection: Int = 0, canvas: N1.r_2? = null) {
   private val context = DrawContext(canvas)
   fun g() = size
   fun o0() = context
}
