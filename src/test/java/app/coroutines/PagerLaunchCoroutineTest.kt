/*
 * Invokes PagerLaunchCoroutine once in a TestScope and checks that it starts five child jobs of
 * the scope. After the scheduler runs, only one of them has called the host, with the props and
 * dispatcher it was given, and the scope is still active until the test cancels it.
 */
package app.coroutines

import expo.modules.ui.HorizontalPagerProps
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.test.TestScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.Continuation

@RunWith(RobolectricTestRunner::class)
class PagerLaunchCoroutineTest {
   @Test fun launchesFiveJobs() {
      val scope = TestScope()
      val f = { _: Any? -> Unit }
      val props = HorizontalPagerProps()
      val host = O0.c_2(F1.n_2(androidx.compose.runtime.mutableIntStateOf(1), androidx.compose.runtime.mutableFloatStateOf(0f)), p1.N0_2(2), { 3 })
      val p = PagerLaunchCoroutine(host, f, f, props, f, f, f, null)
      // invoke returns Unit at once, starting the jobs without waiting for them.
      assertEquals(Unit, p.invoke(scope, Continuation<Unit>(scope.coroutineContext) {}))
      // Exactly five children are attached to the scope's job before any of them has run.
      assertEquals(5, scope.coroutineContext.job.children.count())
      scope.testScheduler.runCurrent()
      // Only the beyond-bounds job hands the pager props and its dispatcher to the host.
      assertEquals(listOf(listOf(props, f)), host.runs)
      assertEquals(false, scope.coroutineContext.job.isCancelled)
      scope.cancel()
   }
}
