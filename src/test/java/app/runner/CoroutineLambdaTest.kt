/*
 * Calls CoroutineLambda directly through invoke, built with a receiver, no continuation and a
 * kind. Kinds 0 to 2 cast the receiver to a kind-specific type and act on it. Kind 3 and above
 * hand the receiver back unchanged. The last test passes a real continuation to show that
 * resumeWith with a failure forwards the same exception to it.
 */
package app.runner

import android.graphics.Bitmap
import errors.ErrorFactory
import frames.FrameSink
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import viewmodel.*
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class CoroutineLambdaTest {
   private fun run(receiver: Any?, kind: Int) = CoroutineLambda(receiver, null, kind).invoke(null)
   private val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

   @Test fun kind0ClearsThePendingOpenAndGivesTheCancelledResult() {
      val opener = CameraOpener(emptyMap()).apply { pendingOpen = "open" }
      val r = run(opener, 0) as CameraResult
      assertNull(opener.pendingOpen)
      assertEquals(listOf(null, 13, 1), listOf(r.value, (r.error as ErrorFactory).code, r.kind))
   }

   @Test fun kind1AwaitsTheCompletionAndKind2ClearsTheFlash() {
      val latch = CountDownLatch(1)
      // The latch is counted down on another thread, and kind 1 returns Unit only once the count
      // is zero, as checked below.
      Thread { latch.countDown() }.start()
      assertSame(Unit, run(PendingOperation(latch), 1))
      assertEquals(0, latch.count)
      val vm = CameraViewModel(CameraBackend(FrameSource(Frame("", 0))), FrameSink())
      assertSame(Unit, run(vm, 2))
      assertFalse(vm.flashState.state.value)
   }

   @Test fun kind3AndAboveGiveTheBitmapBack() = assertSame(bitmap, run(bitmap, 7))

   @Test fun aWrongReceiverOrAFailedResultThrows() {
      assertThrows(ClassCastException::class.java) { run(bitmap, 0) }
      val e = IllegalStateException()
      var got: Result<Any?>? = null
      CoroutineLambda(bitmap, Continuation<Any?>(EmptyCoroutineContext) { got = it }, 3).resumeWith(Result.failure(e))
      assertSame(e, got!!.exceptionOrNull())
   }
}
