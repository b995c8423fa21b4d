// Stands in for the UI toolkit's geometry under its renamed package: rectangles and a pointer position (packed offset).
package M1

data class c_2(val left: Float, val top: Float, val right: Float, val bottom: Float) {
   companion object {
      @JvmField val e = c_2(0f, 0f, 0f, 0f)
   }
}


class b_2(@JvmField val a: Long)
