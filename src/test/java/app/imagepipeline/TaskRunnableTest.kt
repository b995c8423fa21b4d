/*
 * Drives TaskRunnable, which picks an action by an integer kind and applies it to a target and an
 * argument. There is one test per kind or group of kinds from 0 to 28, plus a fallback for unknown
 * kinds. Each test builds the smallest target and argument the kind needs, calls run on the test
 * thread and inspects the side effects. Wrong types and nulls are expected to raise
 * ClassCastException or NullPointerException rather than be ignored. Kinds 10 to 14 share the
 * request shape built by request, whose pipeline executor decides whether follow-up work runs
 * inline or is queued.
 */
package app.imagepipeline

import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.HandlerThread
import android.os.Process
import android.util.LongSparseArray
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import animation.AnimatedTarget
import app.capture.CaptureSession
import app.runner.RunnerState
import com.facebook.react.bridge.ReactMarker
import com.facebook.react.bridge.ReactMarkerConstants
import com.facebook.react.runtime.ReactHostImpl
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager
import compose.ComposeState
import core.*
import coroutines.CoroutineScopeRef
import expo.modules.camera.ExpoCameraView
import expo.modules.camera.PictureOptions
import fonts.TypefaceHolder
import futures.ResultCompleter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import monitoring.PresenceMonitor
import observables.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import presence.CameraIdFlow
import presence.ChannelStore
import processing.*
import promises.ResultPromise
import reacthost.ReactContextHolder
import records.RecordHolder
import resources.SessionResource
import scripting.ReactContextTask
import selectors.PseudoSelectorListener
import session.ResourceSource
import session.StateHolder
import tasks.TaskResult
import updates.StateUpdate
import java.io.File
import java.nio.ByteBuffer
import java.util.AbstractMap.SimpleEntry
import java.util.concurrent.*

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
   // Runs on the calling thread, so effects are visible as soon as it returns.
   private fun run(target: Any?, kind: Int, arg: Any?) = TaskRunnable(target, kind, arg).run()
   private fun fails(type: Class<out Throwable>, target: Any?, kind: Int, arg: Any?) =
      assertThrows(type) { run(target, kind, arg) }
   // Runs submitted work inline, which keeps pipeline hand-offs synchronous.
   private val direct = Executor { it.run() }
   // Collects values and errors into one list, so their relative order can be asserted.
   private fun callback(got: MutableList<Any?>) = object : ResultCallback {
      override fun onValue(value: Any?) { got.add(value) }
      override fun onError(error: Throwable) { got.add(error) }
   }

   @Test
   fun kind0RunsAtBackgroundPriority() {
      var ran = false
      run(NamedThreadFactory("p"), 0, Runnable { ran = true })
      assertTrue(ran)
      // 10 is Android's background thread priority. Because run executes on the test thread, that
      // thread keeps the lowered priority.
      assertEquals(10, Process.getThreadPriority(Process.myTid()))
   }

   @Test
   fun kind1CancelsBothScopes() {
      val jobs = List(2) { Job() }
      val openers = jobs.map { j -> support.CameraOpener(object : CoroutineScopeRef { override val coroutineContext = j }) }
      // Target and argument are both openers, and kind 1 must cancel the scope of each.
      run(openers[0], 1, openers[1])
      assertTrue(jobs.all { it.isCancelled })
   }

   @Test
   fun kinds2And5HandToReceiverAndWrongClassOrNullFail() {
      val got = ArrayList<Any>()
      val update = StateUpdate(); val holder = ResultHolder()
      // Kinds 2 and 5 hand the target itself to the receiver, so got holds update and then holder.
      run(update, 2, UpdateReceiver { got.add(it) })
      run(holder, 5, UpdateReceiver { got.add(it) })
      assertEquals(listOf(update, holder), got)
      // A null target fails before the receiver is called.
      fails(NullPointerException::class.java, null, 2, UpdateReceiver { got.add(it) })
      // Kind 4 casts its target, so a String target fails.
      fails(ClassCastException::class.java, "x", 4, null)
   }

   @Test
   fun kind3StopsMonitorOnce() {
      // count and pending are preset so the assertions can show the stop clearing active and
      // draining pending to 0.
      val job = Job(); val res = SessionResource(); val store = ChannelStore().apply { count = 3; pending.add(1) }
      // The lazy is forced here, so the stop finds an initialized holder to close.
      val lazy = lazy { StateHolder(ResourceSource(res)) }.apply { value }
      val pool = Executors.newSingleThreadExecutor()
      val thread = HandlerThread("h").apply { start() }
      val task = StreamTask(PresenceMonitor(store, CameraIdFlow(job), lazy), thread, LockedExecutor(pool))
      val done = ResultCompleter()
      // Kind 3 runs twice on the same task. releases staying at 1 shows the monitor stops once,
      // and the first completer receives null.
      run(task, 3, done); run(task, 3, ResultCompleter())
      assertEquals(listOf(false, 0, true, 1, true, null), listOf(store.active, store.pending.size, job.isCancelled, res.releases, lazy.value.closed, done.future.get()))
      // The stop also shuts down the pool and quits the handler thread. The join timeout keeps a
      // hang from blocking the suite.
      assertTrue(pool.isShutdown)
      thread.join(5000); assertFalse(thread.isAlive)
   }

   @Test
   fun kind4ReleasesBothSessions() {
      val a = CaptureSession(null, null, null, null, null); val b = CaptureSession(null, null, null, null, null)
      // The second call passes a null argument and must not throw.
      run(a, 4, b); run(b, 4, null)
      assertTrue(a.released && b.released)
   }

   @Test
   fun kinds6And7Hand() {
      val snap = RecordSnapshot(); val load = LoadTask(android.util.Size(1, 1), true)
      // Kind 6 submits the load task to the snapshot; kind 7 stores the array as the target's
      // translations.
      run(snap, 6, load)
      assertEquals(listOf(load), snap.submitted)
      val t = AnimatedTarget(); val arr = LongSparseArray<Any>()
      run(t, 7, arr)
      assertSame(arr, t.translations)
   }

   @Test
   fun kind8ReportsFailure() {
      // The host comes from TaskRunner's invoke and is cast to ReactHostImpl.
      val host = app.coroutine.TaskRunner(25, org.robolectric.RuntimeEnvironment.getApplication()).invoke() as ReactHostImpl; val e = Exception("x")
      run(host, 8, TaskResult().apply { exception = e })
      assertEquals(listOf(e), host.failures)
      // A TaskResult with no exception makes kind 8 throw IllegalStateException instead of
      // recording a failure.
      fails(IllegalStateException::class.java, host, 8, TaskResult())
   }

   @Test
   fun kind9ListensOnCallableResult() {
      val h = RecordHolder()
      // A result that is already complete is delivered at once, so the holder's result is 7.
      run(Callable { TaskResult().apply { complete = true; result = 7 } }, 9, h)
      assertEquals(7, h.result)
      val pending = TaskResult()
      // A result that is not yet complete gets one listener attached instead.
      run(Callable { pending }, 9, h)
      assertEquals(1, pending.listeners.size)
      // A CancellationException from the callable marks the holder cancelled. A null result is
      // reported to the holder as a NullPointerException and is not thrown.
      run(Callable<TaskResult> { throw CancellationException() }, 9, h)
      assertTrue(h.cancelled)
      run(Callable<TaskResult?> { null }, 9, h)
      assertTrue(h.error is NullPointerException)
   }

   // Builds a request whose state wraps a pipeline with the given executor and session. Setting
   // aborted lets tests take the early-exit paths.
   private fun request(aborted: Boolean = false, exec: Executor = direct, session: CaptureSession? = null) =
      ProcessingRequest(1, ProcessingState(ProcessingPipeline(exec, session)).apply { this.aborted = aborted })

   @Test
   fun kind10ForwardsPostviewUnlessAborted() {
      val bmp = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
      val r = request(); val aborted = request(true)
      // The aborted request drops the bitmap, so only r's pipeline receives it.
      run(r, 10, bmp); run(aborted, 10, bmp)
      assertEquals(listOf(bmp), r.state.pipeline.received)
      assertTrue(aborted.state.pipeline.received.isEmpty())
   }

   @Test
   fun kind11QueuesKind14() {
      val queued = ArrayList<Runnable>()
      // This executor queues work instead of running it, so the kind 14 task that kind 11 creates
      // can be inspected.
      val r = request(exec = { queued.add(it) }); val ev = PendingEvent(arrayOf())
      // Kind 11 throws IllegalStateException until the capture callback future is complete.
      fails(IllegalStateException::class.java, r, 11, ev)
      r.state.captureCallback.future.complete(null)
      run(r, 11, ev)
      val t = queued.single() as TaskRunnable
      // Once the future is complete, the state is finished and exactly one kind 14 TaskRunnable
      // carrying the event is queued.
      assertEquals(listOf(true, 14, ev), listOf(r.state.finished, t.kind, t.argument))
      val aborted = request(true)
      // On an aborted request, the event is closed instead of queued.
      run(aborted, 11, ev)
      assertTrue(ev.closed)
   }

   @Test
   fun kind12ForwardsFailure() {
      val r = request(); val e = CaptureError("bad")
      // The capture future is completed first, as in the kind 11 test.
      r.state.captureCallback.future.complete(null)
      run(r, 12, e)
      assertEquals(listOf(e), r.state.pipeline.received)
      assertTrue(r.state.finished)
   }

   @Test
   fun kind13RemovesRequest() {
      val reg = ProcessingRegistry(); val s = request().state
      reg.requests.add(s)
      // Kind 13 removes the argument state from the registry's requests.
      run(reg, 13, s)
      assertTrue(reg.requests.isEmpty())
   }

   @Test
   fun kind14FlattensPlanesForSave() {
      val file = File.createTempFile("pic", ".jpg")
      val promise = ResultPromise()
      val session = CaptureSession(promise, PictureOptions(fastMode = true), file, ExpoCameraView(CoroutineScope(Dispatchers.Unconfined)), null)
      // Planes of 3 and 2 bytes should be written back to back, giving the five bytes 1 to 5 in
      // the file.
      val ev = PendingEvent(arrayOf(ImagePlane(ByteBuffer.wrap(byteArrayOf(1, 2, 3))), ImagePlane(ByteBuffer.wrap(byteArrayOf(4, 5)))))
      run(ProcessingPipeline(direct, session), 14, ev)
      assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5), file.readBytes())
      // Saving resolves the promise with a null value and closes the event.
      assertTrue(promise.resolved && ev.closed)
      assertNull(promise.value)
   }

   @Test
   fun kind15RemovesEntriesWithSameId() {
      val state = RunnerState()
      state.entries[EntryKey("a")] = 1; state.entries[EntryKey("b")] = 2
      // Keys match by id, so a new EntryKey("a") removes the stored "a" entry and leaves "b".
      run(ChipBorderDescriptor(state), 15, setOf(EntryKey("a")))
      assertEquals(listOf("b"), state.entries.keys.map { it.id })
   }

   @Test
   fun kinds16And17Detach() {
      val obs = object : Observer {}; val live = LiveData(null).apply { observers.add(obs) }
      // Kind 16 removes the observer from the LiveData's observers.
      run(LifecycleHost(LiveDataObservable(live)), 16, obs)
      assertTrue(live.observers.isEmpty())
      val v = ViewStateHolder(); val st = ObserverState().apply { attached.add(v) }
      // Kind 17 removes the view holder from the observer state's attached list.
      run(ObserverHost(st), 17, v)
      assertTrue(st.attached.isEmpty())
   }

   @Test
   fun kind18CompletesOnLastEntry() {
      val c = ResultCompleter(); val sub = SubscriptionHolder(c)
      val a = LifecycleHost(LiveDataObservable(LiveData(null))); val b = LifecycleHost(LiveDataObservable(LiveData(null)))
      sub.entries.addAll(listOf(a, b))
      // While b is still present, the completer is kept. Removing the last entry completes it and
      // clears both completer and future.
      run(sub, 18, a)
      assertSame(c, sub.completer)
      run(sub, 18, b)
      assertEquals(listOf(true, null, null), listOf(c.future.isDone, sub.completer, sub.future))
   }

   @Test
   fun kinds19To23DeliverValues() {
      val got = ArrayList<Any?>()
      // Kinds 19, 21 and 23 pass the holder's value to the callback. Kind 21 with empty LiveData
      // passes nothing, so got ends as 1, 2, 3.
      run(ValueChannel(DefaultsHolder(1)), 19, callback(got))
      run(ComposeState(LiveData(DefaultsHolder(2))), 21, callback(got))
      run(ComposeState(LiveData(null)), 21, callback(got))
      run(SimpleEntry(callback(got), 0), 23, DefaultsHolder(3))
      assertEquals(listOf(1, 2, 3), got)
      val c = ResultCompleter(); val empty = ResultCompleter()
      // Kind 22 completes the completer with the value, or completes it exceptionally when the
      // LiveData is empty.
      run(ComposeState(LiveData(DefaultsHolder(4))), 22, c)
      run(ComposeState(LiveData(null)), 22, empty)
      assertEquals(4, c.future.get())
      assertTrue(empty.future.isCompletedExceptionally)
   }

   @Test
   fun kind20ChecksTermination() {
      // activeCount starts at 2 so the decrement to 1 can be observed.
      DeferrableSurface.activeCount.set(2)
      run(DeferrableSurface(CompletableFuture.completedFuture(null)), 20, "trace")
      assertEquals(1, DeferrableSurface.activeCount.get())
      // A failed termination future raises IllegalArgumentException, and its message includes the
      // surface's closed flag and use count.
      val e = fails(IllegalArgumentException::class.java, DeferrableSurface(CompletableFuture.failedFuture<Any>(Exception())), 20, "trace")
      assertTrue(e.message!!.contains("[closed: false, use_count: 0] terminated"))
   }

   @Test
   fun kinds24To27Hand() {
      val v = View(RuntimeEnvironment.getApplication()); val l = object : PseudoSelectorListener {}
      // calls is shared static state, so it is cleared to keep earlier entries out.
      PseudoSelectorManager.calls.clear()
      run(v, 24, l); run(v, 25, l)
      // Kind 24 records an "i" call and kind 25 a "c" call, each with the view and the listener.
      assertEquals(listOf(listOf("i", v, l), listOf("c", v, l)), PseudoSelectorManager.calls)
      val tf = TypefaceHolder()
      run(tf, 26, Typeface.DEFAULT)
      assertSame(Typeface.DEFAULT, tf.typeface)
      val latch = CountDownLatch(1)
      // Kind 27 counts the latch down even though the held runnable throws, and the error still
      // propagates.
      fails(IllegalStateException::class.java, runnables.RunnableHolder { error("x") }, 27, latch)
      assertEquals(0, latch.count)
   }

   @Test
   fun kind28FailsCreation() {
      val errors = ArrayList<Exception>(); var created = 0
      // creating and pendingTask are preset so the test can see kind 28 reset them.
      val holder = ReactContextHolder { errors.add(it) }.apply { creating = true; pendingTask = 1 }
      ReactMarker.logged.clear()
      run(holder, 28, ReactContextTask { created++ })
      assertEquals(listOf(false, null, 1), listOf(holder.creating, holder.pendingTask, created))
      assertTrue(errors.single() is UnsupportedOperationException)
      // The log was cleared before the run, so only kind 28's thread-end and VM_INIT markers
      // remain, in that order.
      assertEquals(listOf(ReactMarkerConstants.REACT_CONTEXT_THREAD_END, ReactMarkerConstants.VM_INIT), ReactMarker.logged)
   }

   @Test
   fun otherKindDispatches() {
      val got = ArrayList<Any>(); val ev = events.ResponseEvent()
      // A kind with no branch of its own, here 99, hands the argument to the target dispatcher.
      run(dispatch.ResponseDispatcher { got.add(it) }, 99, ev)
      assertEquals(listOf(ev), got)
   }
}
