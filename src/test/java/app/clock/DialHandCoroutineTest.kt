/*
 * Checks how dialHandCoroutine turns a touch angle into a snapped hour or minute, stores the
 * matching dial angle and moves the hand, using the given spec only in minute mode.
 */
package app.clock

import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialHandCoroutineTest {
   @Test fun hourSnapsAndSetsTheHand() = runTest {
      val d = AnalogDialState(TimeSelection(0), 0f, 0f)
      assertEquals(Unit, dialHandCoroutine(d, 0f, false, y0.y_2()))
      // An angle of 0 selects hour 6, and both the stored hour angle and the hand end at a quarter
      // turn, about 1.5708 radians.
      assertEquals(listOf(6, 1.5707964f, 1.5707964f), listOf(d.time.hour, d.hourAngle, d.handAngle.e.value))
      // a negative shifted angle wraps by a turn; an afternoon hour stays afternoon
      dialHandCoroutine(d, -3f, false, y0.y_2())
      assertEquals(-3f + 1.5707964f + 6.2831855f, d.handAngle.e.value)
      d.time.hour = 18
      dialHandCoroutine(d, 0f, false, y0.y_2())
      // The afternoon hour 18 stays 18 after snapping.
      assertEquals(18, d.time.hour)
   }

   @Test fun minuteSnapsAndAnimates() = runTest {
      val d = AnalogDialState(TimeSelection(1), 0f, 0f)
      val spec = y0.y_2()
      // In minute mode an angle of 0 gives minute 30; the stored angle is 15 steps of a sixtieth
      // of a turn, and the returned value is the hand's target.
      assertEquals(1.5707964f, dialHandCoroutine(d, 0f, true, spec))
      assertEquals(listOf(30, 15 * 0.10471976f, listOf(spec)), listOf(d.time.minute, d.minuteAngle, d.handAngle.specs))
   }
}
