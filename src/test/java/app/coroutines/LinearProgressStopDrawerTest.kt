/*
 * Runs LinearProgressStopDrawer against one recorder, once with an explicit config and once with
 * the default, and compares the recorded "G4_2.a" calls.
 */
package app.coroutines

import android.graphics.Color
import expo.modules.ui.DrawStopIndicatorConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LinearProgressStopDrawerTest {
   @Test fun invoke() {
      val d = P1.d_2()
      LinearProgressStopDrawer(DrawStopIndicatorConfig(0f, Color.valueOf(0xff102030.toInt()), "round"), 5L, 0).invoke(d)
      LinearProgressStopDrawer(DrawStopIndicatorConfig(), 5L, 2).invoke(d)
      // The explicit colour reaches the call as its ARGB value shifted into the high 32 bits; the
      // default config gives 4f with the passed 5L.
      assertEquals(listOf(listOf("G4_2.a", 0f, 0xff102030L shl 32, 1), listOf("G4_2.a", 4f, 5L, 2)), d.calls)
      // A null receiver fails with NullPointerException.
      assertThrows(NullPointerException::class.java) { LinearProgressStopDrawer(DrawStopIndicatorConfig(), 5L, 2).invoke(null) }
   }
}
