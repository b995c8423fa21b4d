// Stands in for the UI unit library's Dp under its renamed package.
package E2

data class f_2(@JvmField val x: Float) {
   companion object {
      @JvmStatic
      fun b(a: Float, b: Float): Boolean = a.compareTo(b) == 0
   }
}
