/*
 * Checks that dialAngleCoroutine moves the dial hand to exactly the angle given, returns that
 * angle and passes the given animation spec through unchanged.
 */
package app.clock

import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialAngleCoroutineTest {
   @Test fun animatesToTheAngleAsGiven() = runTest {
      val d = AnalogDialState(TimeSelection(0), 0f, 0f)
      val spec = y0.y_2()
      assertEquals(9f, dialAngleCoroutine(d, 9f, spec))
      assertEquals(listOf(9f, listOf(spec)), listOf(d.handAngle.e.value, d.handAngle.specs))
   }
}
