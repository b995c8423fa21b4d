/*
 * Checks delayedCleanup. It waits for the long-press timeout from the node's view configuration
 * and always calls onLongClick. For kind 0 or 1 it also marks that press as long and cancels its
 * job; kind 0 clears the primary press state and kind 1 the secondary job. node builds a
 * LongClickNode with both primary and secondary jobs set, so each kind is identified by which side
 * it clears.
 */
package app.coroutine

import haptics.ViewHaptics
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import platform.Locals
import platform.ViewSettings

@RunWith(RobolectricTestRunner::class)
class DelayedCleanupTest {
   private fun node(haptics: ViewHaptics) = LongClickNode().apply {
      // ViewSettings(500L) sets the 500 ms timeout, which the second test stops just short of.
      providedLocals[Locals.viewConfiguration] = ViewSettings(500L)
      providedLocals[Locals.hapticFeedback] = haptics
      hapticFeedbackEnabled = true
      primaryLongPressJob = Job(); primaryPressState = "p"
      secondaryLongPressJob = Job(); secondaryPressState = "s"
   }

   @Test
   fun firesAfterTimeoutAndClearsTheKindsState() = runTest {
      val haptics = ViewHaptics()
      var clicks = 0
      for (kind in 0..2) {
         val node = node(haptics).apply { onLongClick = { clicks++ } }
         val primaryJob = node.primaryLongPressJob!!
         val secondaryJob = node.secondaryLongPressJob!!
         delayedCleanup(kind, node)
         assertEquals(kind == 0, node.primaryLongPressed && primaryJob.isCancelled && node.primaryPressState == null)
         assertEquals(kind == 1, node.secondaryLongPressed && secondaryJob.isCancelled && node.secondaryLongPressJob == null)
      }
      // Three calls each wait 500 ms of virtual time, giving 1500, and each calls onLongClick
      // once, including kind 2, which clears neither side.
      assertEquals(listOf(3L, 1500L), listOf(clicks.toLong(), testScheduler.currentTime))
      // haptics.performed stays at [0, 0] even though haptic feedback is enabled.
      assertEquals(listOf(0, 0), haptics.performed)
   }

   @Test
   fun cancelledBeforeTimeoutDoesNothing() = runTest {
      var clicks = 0
      val node = node(ViewHaptics()).apply { onLongClick = { clicks++ } }
      val job = launch { delayedCleanup(0, node) }
      // Stopping at 499 ms and cancelling leaves the timeout unfinished, so no click happens and
      // no long-press flag is set.
      advanceTimeBy(499L)
      job.cancel()
      assertEquals(listOf(0, false), listOf(clicks, node.primaryLongPressed))
   }
}
