/*
 * Checks f3_2's static fields: a and b hold the two k0 values, c holds an a1.f_2 of kind 20, and
 * one of kind 19 went to t8.l4.
 */
package j1

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class f3_2Test {
   @Test fun statics() {
      assertSame(e3_2.k0, f3_2.a.a)
      assertSame(d3.k0, f3_2.b.a)
      assertEquals(20, (f3_2.c.a as a1.f_2).kind)
      assertEquals(19, (t8.l4.asked.single() as a1.f_2).kind)
   }
}
