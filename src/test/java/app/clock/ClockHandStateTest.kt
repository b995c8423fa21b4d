/*
 * Tests ClockHandState, which animates a size toward the value assigned to each target kind and
 * records the previous and target states. reapplyTarget animates again to the current target.
 */
package app.clock

import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClockHandStateTest {
   /**
    * Reads the animatable's current size from its f_2 value.
    */
   private fun size(s: ClockHandState) = (s.animatable.e.value as E2.f_2).x

   @Test fun animateTo() = runTest {
      val s = ClockHandState(1f, 2f, 3f, 4f)
      val targets = listOf(H0.n_2(), H0.h_2(), H0.d_2(), null, object : H0.j {})
      // The three known targets map to 2, 3 and 4; null and an unknown H0.j both map to the first
      // value, 1.
      assertEquals(listOf(2f, 3f, 4f, 1f, 1f), targets.map { s.animateTo(it); size(s) })
      // the last one was already at its size: not animated, but still recorded
      assertEquals(4, s.animatable.specs.size)
      assertEquals(listOf(targets[4], targets[4]), listOf(s.previousState, s.targetState))
   }

   @Test fun reapplyTarget() = runTest {
      val s = ClockHandState(1f, 2f, 3f, 4f)
      s.targetState = H0.d_2()
      s.reapplyTarget()
      assertEquals(4f, size(s))
      assertEquals(s.targetState, s.previousState)
      s.previousState = null
      // With previousState cleared, reapplying keeps it null instead of copying the target into
      // it.
      s.reapplyTarget()
      assertEquals(null, s.previousState)
   }
}
