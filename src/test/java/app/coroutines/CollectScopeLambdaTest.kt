/*
 * Launches CollectScopeLambda once for each case in one TestScope, drives it with runCurrent, and
 * records in order every value the cases pass to the action f. The test emits a drag event through
 * the source's flow, then writes a new page value through the snapshot system, and checks the full
 * order of delivered values.
 */
package app.coroutines

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runCurrent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CollectScopeLambdaTest {
   @Test fun invoke() {
      val st = O0.c_2(F1.n_2(androidx.compose.runtime.mutableIntStateOf(3), androidx.compose.runtime.mutableFloatStateOf(1.5f)), p1.N0_2(2.7), { "k" })
      val got = mutableListOf<Any?>()
      // The cast widens the lambda to the Function1<*, *> parameter that CollectScopeLambda takes.
      val f = { v: Any? -> got += v } as kotlin.jvm.functions.Function1<*, *>
      val scope = TestScope()
      // cases 0..2 read slots 0, 1 and 3; the others collect the source's flow
      for (case in listOf(0, 1, 2, 3, -1)) scope.launch { CollectScopeLambda(st, f, case).invoke(this) }
      // The first runCurrent lets all five coroutines start and begin collecting before anything
      // is emitted, so the later emit is not lost.
      scope.runCurrent()
      st.source.flow.tryEmit("drag")
      scope.runCurrent()
      // a page set after the first reaches case 0's action
      (st.d.c as androidx.compose.runtime.MutableIntState).intValue = 4
      // Without sending apply notifications, the write made outside any snapshot does not reach
      // snapshot readers, and the final 4 would be missing.
      androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
      scope.runCurrent()
      // 3, 2 and "k" come from cases 0, 1 and 2 at start. Cases 3 and -1 each deliver "drag", and
      // 4 arrives last.
      assertEquals(listOf(3, 2, "k", "drag", "drag", 4), got)
      scope.cancel()
   }
}
