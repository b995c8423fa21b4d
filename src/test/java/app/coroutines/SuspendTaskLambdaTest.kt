/*
 * Checks that suspendTaskA and suspendTaskB each start one run, recorded in Session.started and
 * tagged "A" or "B". Each run's coroutine carries the scope's CoroutineName "s", so it runs under
 * that scope's context. After the scope is cancelled, calling either task again adds nothing, so
 * started still holds exactly two entries.
 */
package app.coroutines

import app.clock.Session
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuspendTaskLambdaTest {
   @Test fun startsUnderTheScopeOrDropsTheCancelledRun() = runTest {
      val s = Session()
      val job = Job()
      val scope = kotlinx.coroutines.CoroutineScope(job + CoroutineName("s"))
      suspendTaskA(scope, s)(Unit)
      suspendTaskB(scope, s)(Unit)
      assertEquals(listOf("A", "B"), s.started.map { it.first })
      assertEquals(listOf("s", "s"), s.started.map { it.second.coroutineContext[CoroutineName]!!.name })
      scope.cancel()
      suspendTaskA(scope, s)(Unit)
      suspendTaskB(scope, s)(Unit)
      assertEquals(2, s.started.size)
   }
}
