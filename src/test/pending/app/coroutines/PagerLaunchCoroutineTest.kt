package app.coroutines

import expo.modules.ui.HorizontalPagerProps
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.test.TestScope
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.Continuation

class PagerLaunchCoroutineTest {
   @Test fun invoke() {
      val scope = TestScope()
      val f = { _: Any? -> Unit }
      val host = O0.c_2(F1.n_2(null, null), p1.N0_2(0), { null })
      val p = PagerLaunchCoroutine(host, f, f, HorizontalPagerProps(), f, f, f, null)
      assertEquals(Unit, p.invoke(scope, Continuation<Unit>(scope.coroutineContext) {}))
      // The five jobs wait on the test dispatcher, launched but not run.
      assertEquals(5, scope.coroutineContext.job.children.count())
      scope.cancel()
   }
}
