/*
 * Checks that DialResetHelper.waitForReset suspends indefinitely: once the scheduler has run all
 * ready work, the job is still active, and it completes only when it is cancelled.
 */
package app.clock

import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialResetHelperTest {
   @Test fun waitsUntilCancelled() = runTest {
      val job = launch { DialResetHelper.waitForReset() }
      runCurrent()
      assertEquals(listOf(true, false), listOf(job.isActive, job.isCompleted))
      job.cancel(); runCurrent()
      assertEquals(listOf(true, true), listOf(job.isCancelled, job.isCompleted))
   }
}
