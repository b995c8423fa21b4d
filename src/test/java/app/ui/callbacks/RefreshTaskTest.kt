/*
 * Drives RefreshTask over controllers made by ctl, whose TextSource holds "hi" and 3L and whose
 * optional handler appends what it is told to told. Indices 0 and 1 each add one entry to c.calls,
 * and together they pass the snapshot's two values to the handler once. Indices 2 and 3 keep
 * running until cancelled, adding a call each time their observed entry changes.
 */
package app.ui.callbacks

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RefreshTaskTest {
   private val told = ArrayList<Any?>()
   private fun ctl(h: e1.TextHandler? = e1.TextHandler { t, r -> told.add(t); told.add(r) }) = e1.y_2(e1.TextSource(e1.TextSnapshot("hi", 3L)), h)

   @Test fun tellsAndAsks() = runBlocking {
      val c = ctl(); RefreshTask(c, 0).invoke(null); RefreshTask(c, 1).invoke(null)
      assertEquals(listOf("z", "y"), c.calls); assertEquals(listOf("hi", 3L), told)
      // Without a handler, index 0 still records its call.
      val bare = ctl(null); RefreshTask(bare, 0).invoke(null); assertEquals(listOf("z"), bare.calls)
   }

   @Test fun collectsChanges() = runBlocking {
      val c = ctl().apply { observed[5] = "a"; observed[4] = "p" }
      val jobs = listOf(2, 3).map { i -> launch { RefreshTask(c, i).invoke(null) } }
      // The delays let both tasks start observing before the writes. sendApplyNotifications
      // publishes writes made outside a snapshot, so the tasks see them.
      delay(50); c.observed[5] = "b"; c.observed[4] = "q"; Snapshot.sendApplyNotifications(); delay(50)
      jobs.forEach { it.cancel() }
      // Each change is logged as a slot and its value, 0 for entry 5 and 1 for entry 4, first the
      // initial values and then the new ones.
      assertEquals(listOf(listOf(0, "a"), listOf(1, "p"), listOf(0, "b"), listOf(1, "q")), c.calls)
   }
}
