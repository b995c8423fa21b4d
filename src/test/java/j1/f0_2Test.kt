/*
 * Invokes f0_2 with composer c and checks that it records one r0_2.a call with its first eleven
 * arguments, then c, then 1 where 9 was passed.
 */
package j1

import org.junit.Assert.assertEquals
import org.junit.Test

class f0_2Test {
   @Test fun invoke() {
      val c = p1.H_2()
      val f = { _: Any?, _: Any? -> 0 }
      assertEquals(Unit, f0_2(null, null, 1L, f, f, f, 2L, 3L, 4f, null, null, 0).invoke(c, 9))
      assertEquals(listOf("r0_2.a", null, null, 1L, f, f, f, 2L, 3L, 4f, null, null, c, 1), c.calls.single())
   }
}
