/*
 * Invokes f1_2 with fixed arguments against a recording H_2 and checks the calls made for each
 * value of its last argument. Kind 0 records a 48 by 32 step, an X group and an i0 call, and it
 * passes an e1.k_2 of kind 11 to the text step with 8L. Any other kind records a 1f step, reuses
 * the slot value and passes 4L. A skipping composer records R last.
 */
package j1

import G1.Step
import G1.p_2
import p1.H_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class f1_2Test {
   private fun run(x: Int, c: H_2, changed: Int = 7) =
      f1_2("t", L0_2(1, 2, 3, 4, 5, 6, 7, 8, 9, 10), true, true, true, x).invoke(c, changed)
   /**
    * text takes the single s7.b call and keeps the three values after its name.
    */
   private fun text(c: H_2) = c.calls.single { it[0] == "s7.b" }.subList(1, 4)

   @Test fun case0() {
      val c = H_2()
      assertEquals(Unit, run(0, c))
      assertTrue(listOf("B", Step(p_2.x, "G0_2.l", listOf(48f, 32f)), "g_2.d") in c.calls)
      assertTrue(listOf("X", -969442410) in c.calls && listOf("l0") in c.calls)
      val k = c.calls.single { it[0] == "i0" }[1] as e1.k_2
      assertEquals(11, k.kind)
      assertEquals(listOf("t", Step(p_2.x, "r_2.a", listOf(k)), 8L), text(c))
   }

   @Test fun default() {
      val k = e1.k_2(0)
      // The text step receives the k from the slot, and no i0 or X call is made.
      val c = H_2().apply { S_3 = true; slots += k }
      run(1, c)
      assertTrue(listOf("B", Step(p_2.x, "G0_2.e", listOf(1f)), "g_2.d") in c.calls && listOf("k", h2.g_2.b) in c.calls)
      assertTrue(c.calls.none { it[0] == "i0" || it[0] == "X" })
      assertEquals(listOf("t", Step(p_2.x, "r_2.a", listOf(k)), 4L), text(c))
   }

   @Test fun skips() {
      val c = H_2().apply { skipping = true }
      // Changed 6 with a skipping composer ends in a single R call.
      run(0, c, 6)
      assertEquals(listOf("R"), c.calls.last())
   }
}
