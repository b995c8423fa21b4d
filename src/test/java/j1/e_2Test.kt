/*
 * Invokes e_2 with composer c and checks that it records one i.a call with its first twelve
 * arguments, then c, then 7 where 9 was passed.
 */
package j1

import org.junit.Assert.assertEquals
import org.junit.Test

class e_2Test {
   @Test fun invoke() {
      val c = p1.H_2()
      val f = { _: Any?, _: Any? -> 0 }
      assertEquals(Unit, e_2(null, null, f, f, f, null, 1L, 2f, 3L, 4L, 5L, 6L, 0).invoke(c, 9))
      assertEquals(listOf("i.a", null, null, f, f, f, null, 1L, 2f, 3L, 4L, 5L, 6L, c, 7), c.calls.single())
   }
}
