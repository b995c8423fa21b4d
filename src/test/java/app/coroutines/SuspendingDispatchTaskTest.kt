/*
 * Checks how ClockTicker.dispatchTask maps an integer to a DispatchKind. Inputs 0 and 1 dispatch
 * Default, while 2 and -1 dispatch UserInput, and dispatched keeps them in call order.
 */
package app.coroutines

import app.clock.ClockTicker
import app.coroutine.DispatchKind.Default
import app.coroutine.DispatchKind.UserInput
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuspendingDispatchTaskTest {
   @Test fun dispatchTask() = runTest {
      val t = ClockTicker()
      for (i in listOf(0, 1, 2, -1)) t.dispatchTask(i)
      assertEquals(listOf(Default, Default, UserInput, UserInput), t.dispatched)
   }
}
