/*
 * Calls PullToRefreshIndicatorContent.invoke directly with fixed arguments and checks the last
 * entry recorded in c.calls. A normal run must record one entry built from the state, the
 * refreshing flag, a buildModifier step, the second scheme value and the indicator color. A run
 * with skipping set records only R. A null first argument throws NullPointerException.
 */
package app.coroutines

import android.graphics.Color
import app.clock.F3_2
import app.clock.H3_2
import expo.modules.ui.PullToRefreshBoxProps
import expo.modules.ui.PullToRefreshIndicatorProps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p1.H_2

@RunWith(RobolectricTestRunner::class)
class PullToRefreshIndicatorContentTest {
   private val box = object : J0.w_2 {}
   private val r = rendering.ChildRenderer("ctx", "scope", "disp")
   private val st = n1.r_2()
   private val mods = listOf(mapOf<String, Any?>("k" to 1))
   private val props = PullToRefreshBoxProps(indicator = PullToRefreshIndicatorProps(mods, Color.valueOf(0xff000001.toInt())))

   @Test fun invoke() {
      // Providing F3_2 under H3_2.b is what makes 9L, the second scheme value, appear in the
      // recorded entry.
      val c = H_2().apply { provided[H3_2.b] = F3_2(F3_2.Scheme(7L, 9L)) }
      assertEquals(Unit, PullToRefreshIndicatorContent(props, r, st, true).invoke(box, c, 0))
      // buildModifier is expected to receive the indicator's modifier list, the three renderer
      // strings in constructor order, and 64.
      val m = G1.Step(G1.p_2.x, "buildModifier", listOf(mods, "ctx", "scope", "disp", 64))
      // The color entry is the 0xff000001 given to PullToRefreshIndicatorProps, shifted into the
      // high 32 bits. The trailing c and 0 are the composer and the integer passed to invoke.
      assertEquals(listOf("h_2.b", st, true, m, 9L, 0xff000001L shl 32, 0f, 0f, c, 0), c.calls.last())
      // With skipping set, the expected record holds nothing beyond R, even though a different
      // integer, 16, is passed.
      val skip = H_2().apply { skipping = true }
      PullToRefreshIndicatorContent(props, r, st, true).invoke(box, skip, 16)
      assertEquals(listOf(listOf("R")), skip.calls)
      assertThrows(NullPointerException::class.java) { PullToRefreshIndicatorContent(props, r, st, true).invoke(null, c, 0) }
   }
}
