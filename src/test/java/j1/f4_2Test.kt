/*
 * f4_2 has three shapes. With an alpha provider it sets alpha from the provider, or 1 when the
 * flag is true. With a float state and kind 1 it writes semantics, formatting 0.456 as "0.46" and
 * adding x_2.j only when the flag is false. Built from an owner, it maps a q_2 into an O.X_2 and
 * rejects other inputs.
 */
package j1

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import p2.x_2

class f4_2Test {
   @Test fun alpha() {
      val o = N1.O_2()
      f4_2(false, object : Function0<Float> { override fun invoke() = 0.25f }, 0).invoke(o)
      assertEquals(0.25f, o.alpha)
      f4_2(true, null, 0).invoke(o)
      assertEquals(1f, o.alpha)
   }

   @Test fun semantics() {
      val st = B6_2(androidx.compose.runtime.mutableFloatStateOf(0.456f))
      val cfg = p2.C_2()
      f4_2(false, st, 1).invoke(cfg)
      assertEquals(mapOf(x_2.j to Unit, x_2.b to "0.46", p2.o_2.i to p2.a_2(null, u6_2(st, 0))), cfg.map)
      val cfg2 = p2.C_2()
      f4_2(true, st, 1).invoke(cfg2)
      assertEquals(setOf(x_2.b, p2.o_2.i), cfg2.map.keys)
   }

   @Test fun capture() {
      val owner = y.J_2(y.r_2())
      val md = C.q_2(C.q_2.Result(5))
      // The expected value wraps owner.n and the given q_2 with its owner, together with the true
      // flag.
      assertEquals(O.X_2(t.v_2(owner.n, y.D_2(md, owner)), true), f4_2(owner, true).invoke(md))
      assertThrows(ClassCastException::class.java) { f4_2(owner, true).invoke(p2.C_2()) }
   }
}
