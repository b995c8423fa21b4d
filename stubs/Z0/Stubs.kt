// Stands in for the text context menu's nodes under their renamed package.
package Z0

class a_2(@JvmField val q0: Any?) : h2.D0_2

object h_2 {
   /** The bounds moved from one coordinate space to another. */
   @JvmStatic fun e(r: M1.c_2, from: f2.x_2, to: f2.x_2): M1.c_2 {
      val dx = from.x - to.x; val dy = from.y - to.y
      return M1.c_2(r.left + dx, r.top + dy, r.right + dx, r.bottom + dy)
   }
}
