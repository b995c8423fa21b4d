// Stands in for the text context menu's nodes under their renamed package; a UI node that starts sessions at a position, under a renamed package.
package Z0

import kotlinx.coroutines.CoroutineScope

class a_2(@JvmField val q0: Any?) : h2.D0_2

object h_2 {
   /** The bounds moved from one coordinate space to another. */
   @JvmStatic fun e(r: M1.c_2, from: f2.x_2, to: f2.x_2): M1.c_2 {
      val dx = from.x - to.x; val dy = from.y - to.y
      return M1.c_2(r.left + dx, r.top + dy, r.right + dx, r.bottom + dy)
   }
}

open class g_2(private val scope: CoroutineScope) : nodes.Node() { fun U0() = scope }

/** The event of a session started by node a at position b. */
class f_2(@JvmField val a: g_2, @JvmField val b: Long)
