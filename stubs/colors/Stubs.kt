// Stands in for the colour helpers: ARGB ints.
package colors

object ColorMath {
   @JvmStatic fun withAlpha(color: Int, alpha: Int) = (color and 0xFFFFFF) or (alpha shl 24)
}
