/*
 * Runs CameraSessionLambda for each case number with a captured object and checks what each branch
 * returns or changes. The run helper builds the lambda and calls it inside runBlocking, so a
 * suspending branch finishes before the assertions run. Case 3 is different: it is started in its
 * own coroutine so the test can see it while it is suspended. Cases 0 to 4 each expect their own
 * captured type, and any other number takes the batch path.
 */
package app.runner

import frames.*
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ContinuationHolder
import session.*
import viewmodel.*
import kotlin.coroutines.resume

@RunWith(RobolectricTestRunner::class)
class CameraSessionLambdaTest {
   private fun run(case: Int, captured: Any?) = runBlocking { CameraSessionLambda(case, captured)() }

   @Test fun case0AwaitsTheSource() = assertEquals("frame", run(0, CameraSource(CompletableDeferred("frame"))))

   /**
    * One run prepares the backend once, gives the sink the frame as a (payload, timestamp) pair,
    * and sets isReady.
    */
   @Test fun case1PreparesFeedsTheSinkThenFlagsReady() {
      val sink = FrameSink()
      val vm = CameraViewModel(CameraBackend(FrameSource(Frame("abc", 5L))), sink)
      run(1, vm)
      assertEquals(1, vm.backend.prepared)
      assertEquals(listOf("abc" to 5L), sink.received)
      assertTrue(vm.backend.isReady.value)
   }

   @Test fun case2DeliversThePendingPacketThenStarts() {
      val sink = FrameSink()
      val processor = FrameProcessor(sink, "packet" to lazyOf(4))
      processor.ready.complete(Unit)
      run(2, processor)
      assertEquals(listOf("packet" to 4), sink.received)
      assertTrue(processor.started)
   }

   @Test fun case3ClosesAndSuspendsUntilResumed() = runBlocking {
      val server = ContinuationHolder()
      // UNDISPATCHED runs the lambda on this thread up to its first suspension. So closed is
      // already set, and the call is still pending, when the next asserts run.
      val call = async(start = CoroutineStart.UNDISPATCHED) { CameraSessionLambda(3, server)() }
      assertTrue(server.closed.state.value)
      assertFalse(call.isCompleted)
      // Resuming the stored continuation lets the suspended call finish with Unit.
      server.cont!!.resume(Unit)
      assertSame(Unit, call.await())
   }

   @Test fun case4AcquiresFromThePool() {
      val pool = SessionHolder(listOf("s"))
      // The pool holds one entry, so the second acquire yields null.
      assertEquals(listOf("s", null), listOf(run(4, pool), run(4, pool)))
   }

   @Test fun otherCasesSubmitInAClosedSessionOrGiveTheFailedResult() {
      val session = GraphSession("done")
      assertEquals("done", run(5, BatchProcessor(BatchContext(SessionProvider(session)))))
      assertTrue(session.closed)
      // A provider with no session gives the shared failedResult and does not submit anything.
      assertSame(BatchProcessor.failedResult, run(9, BatchProcessor(BatchContext(SessionProvider(null)))))
   }

   @Test fun aWrongCapturedObjectThrows() {
      assertThrows(ClassCastException::class.java) { run(0, "x") }
   }
}
