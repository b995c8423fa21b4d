/*
 * Exercises PipelineCoroutine, whose invoke runs one of many suspending jobs chosen by a trailing
 * integer kind, or by which of its other constructors built it. Most tests build it through run,
 * which invokes it inside runBlocking. Tests whose work never ends on its own launch it in a child
 * job, yield so it reaches its first suspension, then cancel it. Each test then checks the values
 * the coroutine returned, or what it wrote into the test objects it was given.
 */
package app.capture

import android.graphics.*
import android.graphics.drawable.ColorDrawable
import android.util.Base64
import android.view.*
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.lifecycle.*
import app.animation.*
import app.barcode.*
import app.bridge.Promise
import app.camera.*
import app.events.*
import app.flow.FlowDefaults
import app.focus.*
import app.geometry.IntBounds
import app.icon.IconResult
import app.input.*
import app.layout.LayoutScope
import app.lifecycle.CompositionObserver
import app.node.*
import app.options.CaptureOptions
import app.range.FloatBounds
import app.runner.*
import app.runtime.*
import app.scroll.*
import app.securestore.SecureStoreWriter
import app.session.Pipeline
import app.storage.*
import app.text.*
import app.ui.*
import app.ui.ScopeHolder
import app.work.*
import expo.modules.imagemanipulator.*
import expo.modules.imagemanipulator.ImageFormat
import expo.modules.securestore.SecureStoreOptions
import expo.modules.ui.icon.*
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.*
import kotlinx.coroutines.flow.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PipelineCoroutineTest {
   /**
    * Passes the runBlocking scope as the invoke argument and returns whatever the coroutine
    * produced, which several tests compare directly.
    */
   private fun run(kind: Int, a: Any? = null, b: Any? = null, c: Any? = null, d: Any? = null): Any? =
      runBlocking { PipelineCoroutine(a, b, c, d, kind).invoke(this) }

   /**
    * This frame clock calls onFrame immediately with 7, so frame-driven kinds see time 7 on every
    * frame without waiting.
    */
   private val clock = object : MonotonicFrameClock {
      override suspend fun <R> withFrameNanos(onFrame: (Long) -> R) = onFrame(7L)
   }

   @Test fun scanBarcodesKeepsRequestedFormatsAndRejectsAFailure() {
      val bmp = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
      val scanner = BarcodeScanner(listOf(Barcode(1, "a"), Barcode(2, "b")))
      val p = Promise()
      // Requested format 2 keeps only barcode b, and the promise gets a list of format and data
      // maps. The bitmap itself is what gets scanned.
      run(0, scanner, bmp, p, arrayListOf(2))
      assertEquals(listOf(mapOf("format" to 2, "data" to "b")), p.value)
      assertSame(bmp, scanner.scanned[0])
      // A wrong class for the bitmap is caught and rejects.
      run(0, scanner, "x", p, arrayListOf(2))
      // That failure is a ScanFailure with code 7.
      assertEquals(7, (p.error as ScanFailure).code)
   }

   @Test fun openCameraAwaitsItsState() {
      val cam = OpenedCamera()
      val opener = CameraOpener(mapOf("0" to cam))
      cam.state.value = OpenSuccess("s")
      // An OpenSuccess state yields the session and the camera; any other state, or an unknown id
      // such as 9, yields an outcome with both null.
      assertEquals(OpenOutcome("s", cam), run(1, null, opener, "0", CameraOpenConfig()))
      cam.state.value = "failed"
      assertEquals(OpenOutcome(null, null), run(1, null, opener, "0", CameraOpenConfig()))
      assertEquals(OpenOutcome(null, null), run(1, null, opener, "9", CameraOpenConfig()))
      // The failed lookup for 9 is still recorded as the third open request.
      assertEquals("9", opener.requests[2][0])
   }

   @Test fun runExclusiveWaitsForChildrenUnderTheLock() {
      val gate = SerialGate()
      var ran = false
      // The launched child sees the mutex locked, so the block and its children finish before the
      // gate is released.
      runBlocking { PipelineCoroutine(gate) { launch { delay(1); ran = gate.mutex.isLocked } }.invoke(this) }
      assertTrue(ran)
      assertFalse(gate.mutex.isLocked)
   }

   @Test fun processEventsUntilTheChannelEndsThenClearsTheJob() {
      val p = EventProcessor("s")
      p.job = Job()
      p.events.trySend(1); p.events.trySend(2); p.events.close()
      // Closing the channel ends the loop with ClosedReceiveChannelException. Both events are
      // still processed in order with the source name, and the job is cleared to null on the way
      // out.
      assertThrows(ClosedReceiveChannelException::class.java) { run(3, d = p) }
      assertEquals(listOf("s" to 1, "s" to 2), p.processed)
      assertNull(p.job)
   }

   @Test fun runLatestCancelsThePreviousTask() {
      val ref = AtomicReference<ActiveTask?>(null)
      val r = runBlocking {
         val first = launch { coroutineScope { PipelineCoroutine({ _: CoroutineScope -> 1 }, ref, { _ -> awaitCancellation() }).invoke(this) } }
         // Lets the first block start and register its task in ref before the second call replaces
         // it.
         yield()
         // The timeout stops the test from hanging if the first block, which only awaits
         // cancellation, were left running.
         val got = withTimeout(2000) { coroutineScope { PipelineCoroutine({ _: CoroutineScope -> "v" }, ref, { v -> "got $v" }).invoke(this) } }
         // The first block was stopped, not left running beside the second.
         assertTrue(first.isCancelled && first.isCompleted)
         got
      }
      assertEquals("got v", r)
      // The reference is emptied once the latest block finishes.
      assertNull(ref.get())
   }

   @Test fun copyDirectoryCopiesTheTree() {
      val src = StorageEntry("s", null, true)
      src.createFile("text/plain", "a")
      src.createDirectory("d")!!.children.add(StorageEntry("b", null, false))
      val dst = StorageEntry("t", null, true)
      val copied = java.util.Collections.synchronizedSet(HashSet<String>())
      run(5, null, src, dst, { a: Any?, b: Any? -> copied.add((a as StorageEntry).fileName + ">" + (b as StorageEntry).type) })
      assertEquals(setOf("a>text/plain", "b>*/*"), copied)
      // Only a and the directory d are created at the top level; b is copied inside d.
      assertEquals(listOf("a", "d"), dst.children.map { it.fileName })
      // Copying a source that is not a directory throws IllegalArgumentException.
      assertThrows(IllegalArgumentException::class.java) { run(5, null, src.children[0], dst, null) }
      src.children.add(StorageEntry(null, null, false))
      // A child with a null name makes the copy fail with FileOperationException.
      assertThrows(FileOperationException::class.java) { run(5, null, src, dst, { _: Any?, _: Any? -> }) }
   }

   @Test fun saveSecureItem() {
      val w = SecureStoreWriter()
      run(6, w, "k", "v", SecureStoreOptions())
      assertEquals("v", w.items["k"])
   }

   @Test fun applySharingCommand() {
      val shared = MutableSharedFlow<Any?>(replay = 3)
      // The three-argument constructor takes the upstream, the shared flow and the initial value,
      // and is invoked with the sharing command.
      fun apply(c: SharingCommand, initial: Any?) = runBlocking { PipelineCoroutine(flowOf(1, 2), shared, initial).invoke(c) }
      apply(SharingCommand.START, 0)
      // START collects 1 and 2 into the shared flow, and STOP leaves the replay cache as it was.
      apply(SharingCommand.STOP, 0)
      assertEquals(listOf(1, 2), shared.replayCache)
      apply(SharingCommand.STOP_AND_RESET_REPLAY_CACHE, 0)
      // A reset with initial 0 emits 0, so the three-slot cache holds 1, 2, 0.
      assertEquals(listOf(1, 2, 0), shared.replayCache)
      apply(SharingCommand.STOP_AND_RESET_REPLAY_CACHE, FlowDefaults.NO_VALUE)
      // With NO_VALUE as the initial value, the reset empties the replay cache instead.
      assertEquals(emptyList<Any?>(), shared.replayCache)
   }

   @Test fun launchSharingFollowsTheStrategy() {
      val eager = MutableSharedFlow<Any?>(replay = 2)
      // Eagerly collects the whole upstream before invoke returns, so both values are already
      // cached.
      runBlocking { PipelineCoroutine(SharingStarted.Eagerly, flowOf(1, 2), eager, "i").invoke(null) }
      assertEquals(listOf(1, 2), eager.replayCache)
      for (started in listOf(SharingStarted.Lazily, SharingStarted.WhileSubscribed())) runBlocking {
         // This flow has no replay, so 5 reaches only a subscriber that is already active.
         // s.first() is that subscriber for the Lazily and WhileSubscribed cases, and the
         // still-running job is cancelled afterwards.
         val s = MutableSharedFlow<Any?>()
         val j = launch { PipelineCoroutine(started, flowOf(5), s, "i").invoke(null) }
         assertEquals(5, s.first())
         j.cancel()
      }
   }

   @Test fun runPointerScopeRunsUntilCancelled() = runBlocking {
      val ps = PointerScope()
      val f = { x: Any? -> x }
      val ds = DragState()
      val dc = DragConfig()
      // Kind 9 records the callback, drag state and drag config as one run in the pointer scope,
      // then stays suspended until cancelled.
      val j = launch { PipelineCoroutine(null, f, ds, dc, 9).invoke(ps) }
      yield()
      assertEquals(listOf(f, ds, dc), ps.runs[0])
      assertTrue(j.isActive)
      j.cancel()
   }

   @Test fun runFocusScope() {
      val node = FocusNode("r")
      val ls = LayoutScope()
      val ft = app.ui.FocusTarget()
      run(10, node, FocusManager(), ls, ft)
      // Kind 10 runs three pieces in the layout scope: an update block for the node's id, a change
      // handler bound to the target and node, and a scroll source tied to the layout.
      val (u, h, s) = ls.runs[0]
      assertEquals("r", (u as FocusUpdateBlock).receiver)
      assertSame(ft, (h as FocusChangeHandler).target)
      assertSame(node, h.callback.node)
      assertSame(ls, (s as ScrollSource).layout)
   }

   @Test fun saveImageWithBase64() {
      val f = File.createTempFile("img", ".png")
      val ref = Ref.ObjectRef<String?>()
      val opts = ManipulateOptions().apply { base64 = true; format = ImageFormat.PNG }
      val bmp = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
      runBlocking { PipelineCoroutine(f.path, opts, bmp, 100, ref).invoke(null) }
      assertTrue(f.length() > 0)
      // The file holds the PNG bytes, and because base64 is set, the ref holds their NO_WRAP
      // Base64 encoding.
      assertArrayEquals(f.readBytes(), Base64.decode(ref.element, Base64.NO_WRAP))
   }

   @Test fun classifyTextReusesALiveClassifierAndDoesNotStoreANewOne() {
      val h = ClassifierHolder(RuntimeEnvironment.getApplication())
      h.classifier = TextClassifier.NO_OP
      // A classifier already in the holder is passed to the block and reused.
      assertSame(TextClassifier.NO_OP, runBlocking { PipelineCoroutine(h) { c -> c }.invoke(null) })
      h.classifier = null
      assertEquals("ran", runBlocking { PipelineCoroutine(h) { c -> "ran" }.invoke(null) })
      // With none stored, the block still runs, but the classifier it used is not saved, so the
      // holder stays null.
      assertNull(h.classifier)
   }

   @Test fun loadIconSetsImageAndTint() {
      val d = ColorDrawable(1)
      val v = vector.ImageVector()
      val img = mutableStateOf<Any?>("old")
      val tint = mutableStateOf<Any?>("old")
      val view = IconView { u -> IconResult(if (u.toString() == "a://b") v else null, d, 0) }
      run(13, Source("a://b"), view, img, tint)
      assertSame(v, img.value)
      assertSame(d, tint.value)
      // A null source sets both states to null, even though the view would have returned a
      // drawable.
      run(13, Source(null), view, img, tint)
      assertNull(img.value)
      assertNull(tint.value)
   }

   @Test fun observeLifecycleRunsTheRecomposerAndRemovesTheObserver() {
      val removed = ArrayList<Any>()
      val owner = object : LifecycleOwner {
         override val lifecycle = object : Lifecycle() {
            override val currentState get() = State.CREATED
            override fun addObserver(observer: LifecycleObserver) {}
            override fun removeObserver(observer: LifecycleObserver) { removed.add(observer) }
         }
      }
      val host = CompositionHost(EmptyCoroutineContext, EmptyCoroutineContext)
      val holder = Ref.ObjectRef<app.ui.ScopeHolder?>().apply { element = app.ui.ScopeHolder() }
      val obs = CompositionObserver()
      // The clock is placed in the runBlocking context so the recomposer started by kind 14 picks
      // it up as its frame clock.
      runBlocking(clock) { PipelineCoroutine(holder, host, owner, obs, 14).invoke(null) }
      assertTrue(host.runs[0][0] is RecomposeBlock)
      assertSame(clock, host.runs[0][1])
      assertNotNull(holder.element!!.scope)
      // A scope is stored in the holder, and the observer is removed from the lifecycle once the
      // run finishes.
      assertEquals(listOf(obs), removed)
   }

   @Test fun collectScrollChanges() {
      val got = ArrayList<Any?>()
      runBlocking {
         val j = launch { PipelineCoroutine(ScrollState(4), { v: Any? -> got.add(v) }, ScrollTarget(), FloatBounds(0f, 1f), 15).invoke(null) }
         yield()
         j.cancel()
      }
      // Only the current scroll value 4 is delivered before cancellation, since the collection
      // never ends on its own.
      assertEquals(listOf(4), got)
   }

   @Test fun observeTextLengthReportsChangedLengths() {
      val lens = ArrayList<Any?>()
      val ts = TextFieldState("ab")
      val cb = mutableStateOf<Any?>({ n: Any? -> lens.add(n) })
      runBlocking {
         val j = launch { PipelineCoroutine(TextFieldController(false), ts, this, cb, 16).invoke(null) }
         yield()
         ts.text = "abc"
         // Sending apply notifications lets the snapshot observer see the write, and the later
         // yields let the collector run.
         Snapshot.sendApplyNotifications()
         repeat(3) { yield() }
         j.cancel()
      }
      // The starting length 2 is not reported; only the change to 3 is.
      assertEquals(listOf(3), lens)
      // A read-only field is not tracked.
      assertEquals(Unit, run(16, TextFieldController(true), ts, null, cb))
   }

   @Test fun dispatchHoverAndFocusEventsSkipToTheNewest() {
      val cases = listOf(Triple(17, HoverNode(), listOf(HoverEvent(), HoverEvent())), Triple(18, FocusEventNode(), listOf(FocusEvent(), FocusEvent())))
      for ((kind, node, events) in cases) {
         val ch = Channel<Any?>(2)
         events.forEach { ch.trySend(it) }
         ch.close()
         run(kind, null, null, ch, node)
         // With both events buffered before the run, kinds 17 and 18 deliver only the newest one
         // to the node.
         assertEquals(listOf(events[1]), node.events)
      }
   }

   @Test fun captureScrollImage() {
      val ctl = ScrollCaptureController()
      var got: Rect? = null
      val session = ScrollCaptureSession(Surface(SurfaceTexture(0)), Rect(), Point())
      run(19, ctl, session, Rect(1, 2, 3, 4), Consumer<Rect> { got = it })
      // The consumer receives the capture rectangle, and the controller's request carries the same
      // edges as IntBounds.
      assertEquals(Rect(1, 2, 3, 4), got)
      assertEquals(IntBounds(1, 2, 3, 4), ctl.requests[0].second)
   }

   @Test fun submitRequestInternalFlushesOrFailsTheDeferreds() {
      val pipe = Pipeline()
      val kit = CameraKit(pipe)
      runBlocking { PipelineCoroutine(kit, arrayListOf<CompletableDeferred<*>>(CompletableDeferred(1)), arrayListOf<Any>()).invoke(null) }
      assertEquals(1, pipe.flushes)
      // The already-completed deferred leads to one flush and one submit of the empty request
      // list, then the pipeline is closed and the session gate waits for idle once.
      assertEquals(listOf(emptyList<Any>()), pipe.submitted)
      assertTrue(pipe.closed)
      assertEquals(1, kit.sessionGate.value.idleWaits)
      // With the camera closed the session cannot be acquired and every deferred fails.
      val d = CompletableDeferred<Any?>()
      runBlocking { PipelineCoroutine(CameraKit(null), arrayListOf<CompletableDeferred<*>>(d), arrayListOf("r")).invoke(null) }
      // The failure is a CameraException with code 3.
      assertEquals(3, (d.getCompletionExceptionOrNull() as CameraException).code)
   }

   @Test fun updateParametersSubmitRequestListsAndSubmitAndAwait() {
      val c = CameraController()
      val cfg = CaptureConfig()
      val opts = CaptureOptions()
      // Kinds 21 and 22 return their three arguments as a list, in order.
      assertEquals(listOf(mapOf(1 to 2), cfg, opts), run(21, c, mapOf(1 to 2), cfg, opts))
      assertEquals(listOf(listOf(1), listOf(2), listOf(3)), run(22, c, listOf(1), listOf(2), listOf(3)))
      val s = RequestSubmitter()
      assertEquals(Unit, run(23, s, cfg, mapOf(1 to 2), opts))
      // Kind 23 passes the config, map and options to the submitter in that order and returns
      // Unit.
      assertEquals(listOf(cfg, mapOf(1 to 2), opts), s.calls[0])
   }

   @Test fun animateToTargetUnlessAlreadyThere() {
      val a = Animator(0)
      val spec = MotionSpec()
      val done = ArrayList<Any?>()
      val onDone = mutableStateOf<Any?>({ v: Any? -> done.add(v) })
      run(24, 1, a, mutableStateOf<Any?>(spec), onDone)
      // The second call finds the animator already at 1, so it neither animates nor calls onDone
      // again.
      run(24, 1, a, mutableStateOf<Any?>(spec), onDone)
      assertEquals(1, a.currentValue)
      assertEquals(listOf(spec), a.specs)
      assertEquals(listOf(1), done)
   }

   @Test fun frameLoopPausesAtZeroScaleAndThrowsUnderAPolicy() {
      val time = mutableStateOf<Any?>(null)
      val cfg = MotionConfig()
      val zero = object : MotionDurationScale { override val scaleFactor = 0f }
      runBlocking {
         // A zero scale factor lets the loop handle one frame, at time 7, and then wait, so the
         // job is still active after the yields.
         val j = launch(clock + zero) { PipelineCoroutine(time, cfg, 99).invoke(this) }
         repeat(3) { yield() }
         assertTrue(j.isActive)
         j.cancel()
      }
      assertEquals(listOf(7L), cfg.frames)
      assertEquals(7L, time.value)
      val policy = object : InfiniteAnimationPolicy {
         override suspend fun <R> onInfiniteOperation(block: suspend () -> R) = block()
      }
      // With an InfiniteAnimationPolicy in the context, the run ends in ClassCastException.
      assertThrows(ClassCastException::class.java) {
         runBlocking(clock + policy) { PipelineCoroutine(time, cfg, 99).invoke(this) }
      }
   }
}
