// Stands in for the UI unit library's Dp and Constraints under its renamed package.
package E2

data class f_2(@JvmField val x: Float) {
   companion object {
      @JvmStatic
      fun b(a: Float, b: Float): Boolean = a.compareTo(b) == 0
   }
}

/** Constraints packed in a Long, 16 bits each: min width, max width, min height, max height; 0xFFFF is unbounded. */
object a_2 {
   private fun put(v: Int) = (if (v == Int.MAX_VALUE) 0xFFFF else v).toLong()
   private fun get(c: Long, at: Int) = ((c shr at) and 0xFFFF).toInt().let { if (it == 0xFFFF) Int.MAX_VALUE else it }
   /**
    * Bounds are not masked here, so a finite 65535 reads back as unbounded and larger bounds run
    * into their neighbouring field. Compose's Constraints throws instead for a size it cannot
    * encode.
    */
   @JvmStatic fun a(minW: Int, maxW: Int, minH: Int, maxH: Int) = put(minW) shl 48 or (put(maxW) shl 32) or (put(minH) shl 16) or put(maxH)
   @JvmStatic fun i(c: Long) = get(c, 32)
   @JvmStatic fun j(c: Long) = get(c, 16)
   @JvmStatic fun h(c: Long) = get(c, 0)

   /** A copy; a set mask bit keeps that bound (1 min width, 2 max width, 4 min height, 8 max height). */
   @JvmStatic fun b(c: Long, minW: Int, maxW: Int, minH: Int, maxH: Int, mask: Int) = a(
      if (mask and 1 != 0) get(c, 48) else minW, if (mask and 2 != 0) i(c) else maxW,
      if (mask and 4 != 0) j(c) else minH, if (mask and 8 != 0) h(c) else maxH
   )
}
