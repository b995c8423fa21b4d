// Stands in for Compose's key-command runner under its renamed package.
package B0

import kotlin.jvm.internal.Ref

/** Runs key command a (kind 10) on a prepared selection: both commands move the cursor left, a delete removes the char passed. */
class a_2(@JvmField val a: T0.KeyCommand, @JvmField val b: T0.t0_2, @JvmField val c: Ref.BooleanRef, @JvmField val kind: Int) : (h1.P_2) -> Unit {
   override fun invoke(p: h1.P_2) {
      val at = (p.f shr 32).toInt()
      if (at == 0) return
      if (a == T0.KeyCommand.DELETE_PREV_CHAR) p.g = p.g.removeRange(at - 1, at)
      p.f = s2.O_2.a(at - 1, at - 1)
   }
}
