package j1

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Invokes f5_2 with composer c and checks that it records one i5_2.a call with its second through
 * fourteenth arguments, then c, 7 and 5.
 */
class f5_2Test {
   @Test fun invoke() {
      val c = p1.H_2()
      val s = y5_2()
      val f = { _: Any?, _: Any? -> 0 }
      val g = { _: Any? -> 0 }
      assertEquals(Unit, f5_2(i5_2(), null, s, g, G1.p_2.x, true, null, f, f, null, null, null, null, null, 6, 5).invoke(c, 0))
      assertEquals(listOf("i5_2.a", null, s, g, G1.p_2.x, true, null, f, f, null, null, null, null, null, c, 7, 5), c.calls.single())
   }
}
