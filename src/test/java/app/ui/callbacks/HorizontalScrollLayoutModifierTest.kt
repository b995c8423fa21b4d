/*
 * Measures HorizontalScrollLayoutModifier against stub measurables. A child that fits is measured
 * with the incoming cs, while a wider one is remeasured with its second argument opened up and the
 * result clamped. The test also pins equality, hashCode and toString.
 */
package app.ui.callbacks

import E2.a_2.a as cs
import org.junit.Assert.*
import org.junit.Test

class HorizontalScrollLayoutModifierTest {
   private val pos = ScrollerPosition(androidx.compose.runtime.mutableFloatStateOf(0f), androidx.compose.runtime.mutableFloatStateOf(0f)); private val t = x2.D_2(); private val p = object : Function0<Any?> { override fun invoke() = null }

   @Test fun measureAndEquals() {
      val h = HorizontalScrollLayoutModifier(pos, 2, t, p); val s = f2.U_2()
      val fits = f2.Q_2(50, 10); val r = h.e(s, fits, cs(0, 100, 0, 20))
      assertEquals(listOf(cs(0, 100, 0, 20)), fits.measured); assertEquals(listOf(50, 10), listOf(r.width, r.height))
      val wide = f2.Q_2(150, 10); val w = h.e(s, wide, cs(0, 100, 0, 20))
      // 150 exceeds 100, so the child is measured with Int.MAX_VALUE in the second slot and the
      // reported width is clamped back to 100.
      assertEquals(listOf(cs(0, Int.MAX_VALUE, 0, 20)), wide.measured); assertEquals(100, w.width)
      val b = w.placement as J0.B0_2; assertEquals(listOf(100, 1, h, s), listOf(b.width, b.kind, b.owner, b.scope))
      assertEquals(h, HorizontalScrollLayoutModifier(pos, 2, t, p)); assertNotEquals(h, HorizontalScrollLayoutModifier(pos, 3, t, p)); assertNotEquals(h, "x")
      // hashCode folds pos, then 2, then t, then p with a multiplier of 31 at each step, so all
      // four constructor values matter.
      assertEquals(p.hashCode() + (t.hashCode() + (pos.hashCode() * 31 + 2) * 31) * 31, h.hashCode())
      assertEquals("HorizontalScrollLayoutModifier(scrollerPosition=$pos, cursorOffset=2, transformedText=$t, textLayoutResultProvider=$p)", h.toString())
   }
}
