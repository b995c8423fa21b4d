/*
 * Exercises ResumableTask, one class whose integer stage chooses which suspending body runs on its
 * two constructor arguments. Most tests call go, which builds a task and invokes it inside
 * suspendCoroutineUninterceptedOrReturn, so the caller resumes only when the body finishes. start
 * launches that call in the test scope and runs ready work, which lets a test change state
 * afterwards and call runCurrent to continue a suspended body. Rec captures the final result when
 * a task is driven by hand, and the last test checks the failures for a wrong argument type and
 * for resuming before invoke.
 */
package app.coroutines

import android.content.res.Configuration
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import app.clock.AnalogDialState
import app.clock.ClockHandState
import app.clock.TimeSelection
import app.coroutine.SuspendBlock
import app.functions.ResultSupplier
import app.geometry.GestureState
import app.gesture.GestureInteraction
import app.gesture.GestureNode
import app.gesture.InteractionMode
import concurrent.CompletionTarget
import concurrent.CoroutineScopeRef
import concurrent.DeferredAction
import concurrent.JoinableJob
import expo.modules.kotlin.exception.UnexpectedException
import flows.FlowPipeline
import flows.PipelineSink
import flows.SharedPipeline
import foundation.MutationPriority
import foundation.MutatorMutex
import graph.*
import integration.*
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import material.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
class ResumableTaskTest {
   /** Runs a stage as a suspend call. */
   private suspend fun go(stage: Int, r: Any?, t: Any?, p1: Any? = null): Any? =
      suspendCoroutineUninterceptedOrReturn { ResumableTask(r, t, null, stage).invoke(p1, it) }

   /** Runs a stage in the background of the test scope; its result lands in [out]. */
   private fun TestScope.start(stage: Int, r: Any?, t: Any?, p1: Any? = null, out: MutableList<Any?> = mutableListOf()) =
      launch { out += go(stage, r, t, p1) }.also { runCurrent() }

   /**
    * Keeps only the last result handed to resumeWith, so null means the task has not yet completed
    * its caller.
    */
   private class Rec : Continuation<Any?> {
      var result: Result<Any?>? = null
      override val context = EmptyCoroutineContext
      override fun resumeWith(result: Result<Any?>) { this.result = result }
   }

   /**
    * Appends each emitted value and returns Unit at once, so emitting into this sink never
    * suspends.
    */
   private fun sink(into: MutableList<Any?>) = object : PipelineSink {
      override fun emit(value: Any?, completion: Continuation<*>): Any? { into += value; return Unit }
   }

   /**
    * Pairs the test scope with the channel that stages 5 and 8 send into, so a test can read what
    * was sent with tryReceive.
    */
   private fun ref(scope: TestScope, ch: Channel<Any?>) = CoroutineScopeRef(scope, ch)

   /**
    * The first value is seen right away. The second reaches the suspended observer only after
    * sendApplyNotifications publishes the global write and runCurrent lets it resume. The job is
    * cancelled because observing has no end of its own.
    */
   @Test fun stage0ObservesSelectionThroughRealSuspension() = runTest {
      val src = observing.ObservedSource(mutableStateOf("a"))
      val seen = mutableListOf<Any?>()
      val job = start(0, src, { v: Any? -> seen += v })
      src.selection.value = "b"
      Snapshot.sendApplyNotifications()
      runCurrent()
      assertEquals(listOf("a", "b"), seen)
      job.cancel()
   }

   /**
    * Of the three prop combinations, exactly one may lead to an expand call, so expandCalls is 1
    * after all three runs.
    */
   @Test fun stage1ExpandsOnlyWhenStartingFullyExpanded() = runTest {
      val sheet = BottomSheetState()
      assertEquals(Unit, go(1, expo.modules.ui.ModalBottomSheetViewProps(true, false), sheet))
      go(1, expo.modules.ui.ModalBottomSheetViewProps(true, true), sheet)
      go(1, expo.modules.ui.ModalBottomSheetViewProps(false, false), sheet)
      assertEquals(1, sheet.expandCalls)
   }

   /**
    * Stage 2 sends the pipeline's items 1 and 2 to the producer. Stage 3 forwards the operator's
    * item 3 to the sink, and stage 4 emits its own argument "v", so got holds 3 then "v".
    */
   @Test fun stages2to4SendIntoTheProducerOrSink() = runTest {
      val producer = channels.PipelineProducer()
      assertEquals(Unit, go(2, null, channelflows.ChannelPipeline(listOf(1, 2)), producer))
      val got = mutableListOf<Any?>()
      go(3, null, channelflows.ChannelPipelineOperator(listOf(3)), sink(got))
      go(4, null, sink(got), "v")
      assertEquals(listOf<Any?>(1, 2), producer.received)
      assertEquals(listOf<Any?>(3, "v"), got)
   }

   /**
    * Stage 5 puts exactly one GestureState into the channel and then stays running, so the job is
    * cancelled once that value has been read.
    */
   @Test fun stage5SendsTheGestureState() = runTest {
      val ch = Channel<Any?>(Channel.UNLIMITED)
      val node = GestureNode(false, GestureInteraction(mutableStateOf(InteractionMode.Keyboard)), 1, 2, mutableStateOf(app.units.Size(7L)))
      val job = start(5, null, node, ref(this, ch))
      assertEquals(GestureState(9205357640488583168L), ch.tryReceive().getOrNull())
      job.cancel()
   }

   /**
    * Three load results cover the branches. A bitmap is replaced by the transform's output, an
    * existing error passes through as the same object, and a result with neither bitmap nor error
    * comes back with an error caused by IllegalArgumentException.
    */
   @Test fun stage6ConvertsTheLoadedImage() = runTest {
      val bmp = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
      val big = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
      val tf = imagetransform.BitmapTransform { big }
      fun load(r: imageresult.ImageLoadResult) = DeferredAction(CompletableDeferred(r))
      assertSame(big, (go(6, load(imageresult.ImageLoadResult(bmp, null)), tf) as imageresult.ImageLoadResult).bitmap)
      val err = UnexpectedException(Exception("x"))
      assertSame(err, (go(6, load(imageresult.ImageLoadResult(null, err)), tf) as imageresult.ImageLoadResult).error)
      val missing = go(6, load(imageresult.ImageLoadResult(null, null)), tf) as imageresult.ImageLoadResult
      assertTrue(missing.error!!.cause is IllegalArgumentException)
   }

   /**
    * A null first argument makes stage 7 return null without calling the function. With
    * TextClassifier.NO_OP it returns the function's result for that classifier.
    */
   @Test fun stage7CallsTheFunctionUnlessNoClassifier() = runTest {
      val f: suspend (Any?) -> Any? = { "got $it" }
      assertNull(go(7, null, f))
      assertEquals("got ${TextClassifier.NO_OP}", go(7, TextClassifier.NO_OP, f))
   }

   /**
    * Both flow items must already be in the channel, in order, when go returns.
    */
   @Test fun stage8SendsTheNodeEvents() = runTest {
      val ch = Channel<Any?>(Channel.UNLIMITED)
      go(8, null, nodes.FlowNode(nodes.EventSource(FlowPipeline(flowOf(1, 2)))), ref(this, ch))
      assertEquals(listOf(1, 2), listOf(ch.tryReceive().getOrNull(), ch.tryReceive().getOrNull()))
   }

   /**
    * The animation must start at 5, end at 0 and record the given spec as its only spec.
    */
   @Test fun stage9AnimatesTheSelectionToZero() = runTest {
      val a = y0.b_2(5f, null)
      val spec = object : y0.i {}
      go(9, holders.AnimationHolder(a), spec)
      assertEquals(0f, a.e.value)
      assertSame(spec, a.specs.single())
   }

   /**
    * Stage 10 opens the connection exactly once and stores an InputRequest, then stays suspended.
    * Only cancellation ends it, after which the job reports both cancelled and completed.
    */
   @Test fun stage10OpensInputAndEndsOnlyByCancel() = runTest {
      val holder = platform.SessionHolder(platform.InputService(platform.InputConnection()))
      val job = start(10, null, holder, platform.InputSessionScope())
      assertEquals(1, holder.inputService.connection.opened)
      assertTrue(holder.inputService.pendingRequest.get() is input.InputRequest)
      job.cancel()
      runCurrent()
      assertTrue(job.isCancelled && job.isCompleted)
   }

   /**
    * Stage 11 collects a one-item flow. When collection returns, the body reaches a when with no
    * matching branch, so NoWhenBranchMatchedException escapes from go.
    */
   @Test fun stage11EndingCollectionIsImpossible() = runTest {
      assertTrue(runCatching { go(11, SharedPipeline(flowOf(1)), platform.SurfaceInfo()) }.exceptionOrNull() is NoWhenBranchMatchedException)
   }

   /**
    * The same integer is used as the tag key to set and to read the view tag. Stage 12 leaves the
    * tag in place while the flow is non-null, then clears it and returns Unit once the value
    * becomes null.
    */
   @Test fun stage12ClearsTheTagOnceTheSourceEnds() = runTest {
      val state = MutableStateFlow<Any?>("running")
      val src = runtime.SnapshotSource(state)
      val view = View(org.robolectric.RuntimeEnvironment.getApplication())
      view.setTag(2131296352, src)
      val out = mutableListOf<Any?>()
      start(12, src, view, out = out)
      assertSame(src, view.getTag(2131296352))
      state.value = null
      runCurrent()
      assertNull(view.getTag(2131296352))
      assertEquals(listOf(Unit), out)
   }

   /**
    * The first run moves the hand angle to 1 while holding the mutex with PreventUserInput. The
    * second run finds the angle already at its target and does not take the mutex again, so only
    * one priority is recorded.
    */
   @Test fun stage13AnimatesTheDialUnlessAlreadyThere() = runTest {
      val dial = AnalogDialState(TimeSelection(0), 1f, 2f)
      go(13, dial, object : y0.i {})
      assertEquals(1f, dial.handAngle.e.value)
      assertEquals(listOf(MutationPriority.PreventUserInput), dial.mutex.priorities)
      go(13, dial, object : y0.i {})
      assertEquals(1, dial.mutex.priorities.size)
   }

   /**
    * Stage 14 copies the four levels into the default, thin, medium and thick sizes in that order,
    * then snaps the animatable to E2.f_2 of the first level, 1.
    */
   @Test fun stage14CopiesLevelsThenSnaps() = runTest {
      val s = ClockHandState(0f, 0f, 0f, 0f)
      go(14, s, ElevationLevels(1f, 2f, 3f, 4f))
      assertEquals(listOf(1f, 2f, 3f, 4f), listOf(s.defaultSize, s.thinSize, s.mediumSize, s.thickSize))
      assertEquals(E2.f_2(1f), s.animatable.e.value)
   }

   /**
    * The interaction moves the animatable to E2.f_2(2f), 2 being the state's thinSize, and is
    * stored as previousState.
    */
   @Test fun stage15AnimatesForTheInteraction() = runTest {
      val s = ClockHandState(1f, 2f, 3f, 4f)
      val press = H0.n_2()
      go(15, s, press)
      assertEquals(E2.f_2(2f), s.animatable.e.value)
      assertSame(press, s.previousState)
   }

   /**
    * Both stages collect the same source, so its onEach hook records "i" once per stage, twice in
    * all.
    */
   @Test fun stages16and17CollectTheInteractions() = runTest {
      val seen = mutableListOf<Any?>()
      val src = interaction.InteractionSource(FlowPipeline(flowOf<Any?>("i").onEach { seen += it }))
      assertEquals(Unit, go(16, src, object : ResultSupplier { override fun invoke() = null }))
      assertEquals(Unit, go(17, src, runtime.StateSlot()))
      assertEquals(listOf("i", "i"), seen)
   }

   /**
    * When driven by hand through create and invokeSuspend, stage 18 delivers "p" to the target and
    * returns COROUTINE_SUSPENDED. Only a later resumeWith completes the outer Rec, with Unit.
    */
   @Test fun stage18AlwaysReportsSuspendedAndEndsOnResume() {
      val target = events.InteractionTarget()
      val rec = Rec()
      val task = ResumableTask(interaction.InteractionChannel(FlowPipeline(flowOf("p"))), target, null, 18).create(null, rec) as ResumableTask
      assertSame(COROUTINE_SUSPENDED, task.invokeSuspend(Unit))
      assertEquals(listOf("p"), target.received)
      task.resumeWith(Result.success(Unit))
      assertEquals(Result.success(Unit), rec.result)
   }

   /**
    * The normal block and the failing block both see the name "drag" and an active flag of true
    * while they run. After each run, including the one that throws "boom", the flag is false
    * again. Each run takes the mutex with UserInput priority.
    */
   @Test fun stage19MarksActiveWhileDragging() = runTest {
      val host = DraggableHost(mutableStateOf<Any?>(false), MutatorMutex(), "drag")
      val during = mutableListOf<Any?>()
      fun block(fail: Boolean) = object : SuspendBlock {
         override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? { during += p1; during += host.activeState.value; if (fail) error("boom"); return Unit }
      }
      go(19, host, block(false))
      assertEquals("boom", runCatching { go(19, host, block(true)) }.exceptionOrNull()?.message)
      assertEquals(listOf<Any?>("drag", true, "drag", true), during)
      assertEquals(false, host.activeState.value)
      assertEquals(listOf(MutationPriority.UserInput, MutationPriority.UserInput), host.mutex.priorities)
   }

   /**
    * A null entry returns Unit at once. A Short notice with no helper is dismissed after 4000
    * virtual ms. A Long notice with the label "ok" then waits the manager's recommended timeout
    * for 10000 ms and flags 7, which is added on the virtual clock.
    */
   @Test fun stage20DismissesAfterTheDurationThroughRealSuspension() = runTest {
      val entry = NoticeEntry(NoticeVisuals(NoticeDuration.Short, null), NoticeContinuation())
      assertEquals(Unit, go(20, null, null))
      go(20, entry, null)
      assertEquals(4_000L, testScheduler.currentTime)
      assertEquals(NoticeResult.Dismissed, entry.continuation.result.getCompleted())
      val am = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.view.accessibility.AccessibilityManager::class.java)!!
      go(20, NoticeEntry(NoticeVisuals(NoticeDuration.Long, "ok"), NoticeContinuation()), platform.AccessibilityHelperImpl(am))
      assertEquals(4_000L + am.getRecommendedTimeoutMillis(10_000, 7), testScheduler.currentTime)
   }

   /**
    * Stage 21 adds the region to the module. Stage 22 passes the value "s", reached through the
    * wrapper, its ref and its state, to the block.
    */
   @Test fun stages21and22RunTheirBlocks() = runTest {
      val module = modules.ModuleDescriptor()
      val region = regions.RegionSpec()
      go(21, module, region)
      assertEquals(listOf<Any?>(region), module.regions)
      val got = mutableListOf<Any?>()
      val block: suspend (Any?) -> Any? = { got += it }
      go(22, block, hosting.HostWrapper(hosting.HostRef(hosting.HostState("s"))))
      assertEquals(listOf<Any?>("s"), got)
   }

   /**
    * After stage 23 the visibility state is false and the Runnable has run exactly once.
    */
   @Test fun stage23SwipesBackHidesAndCallsBack() = runTest {
      val visible = object : runtime.MutableStateValue, MutableState<Any?> by mutableStateOf<Any?>(true) {}
      val ran = mutableListOf<Int>()
      go(23, swipe.SwipeController(swipe.SwipeAnimator(120f), swipe.SwipeStateHolder(visible)), Runnable { ran += 1 })
      assertEquals(listOf(false, listOf(1)), listOf(visible.value, ran))
   }

   /**
    * setLoggable is needed for ShadowLog to keep the debug line. Stage 24 sets torch mode 0 and
    * suspends on the pending job. Once that job completes it sets mode 2, finishes, and logs the
    * done message under CXCP.
    */
   @Test fun stage24ReenablesTheTorchAndResumesAtEachStep() = runTest {
      ShadowLog.setLoggable("CXCP", Log.DEBUG)
      val gate = Job()
      val tc = TorchControl().apply { pending = gate }
      val job = start(24, listOf(CompletableDeferred(Unit)), torch.TorchCorrection(tc))
      assertEquals(listOf(0), tc.modes)
      gate.complete()
      runCurrent()
      assertEquals(listOf(0, 2), tc.modes)
      assertTrue(job.isCompleted)
      assertEquals("Re-enable Torch to correct the Torch state, done", ShadowLog.getLogsForTag("CXCP").last().msg)
   }

   /**
    * Stage 25 loads the URL with a true flag. Stage 26 passes the configuration to the content
    * view only after ready.state becomes true.
    */
   @Test fun stages25and26LoadAndWaitForReady() = runTest {
      val page = pages.PageController()
      go(25, page, "https://a")
      assertEquals(listOf("https://a" to true), page.loaded)
      val config = Configuration()
      start(26, page, config)
      assertTrue(page.contentView.configurations.isEmpty())
      page.ready.state.value = true
      runCurrent()
      assertEquals(listOf(config), page.contentView.configurations)
   }

   /**
    * Stage 27 keeps the link registered while its job is active and removes it only after the job
    * completes.
    */
   @Test fun stage27UnregistersOnceClosed() = runTest {
      val closed = Job()
      val link = SessionLink(JoinableJob(closed))
      val registry = SessionRegistry().apply { links += link }
      start(27, link, SessionManager(registry))
      assertEquals(listOf<Any?>(link), registry.links)
      closed.complete()
      runCurrent()
      assertTrue(registry.links.isEmpty())
   }

   /**
    * Stage 28 submits the items together with a completion target and suspends. Completing that
    * target with "done" resumes the task, which returns "done" as its result.
    */
   @Test fun stage28ReturnsTheProcessedResult() = runTest {
      val factory = ProcessorFactory()
      val out = mutableListOf<Any?>()
      start(28, factory, listOf(1), out = out)
      val (items, target) = factory.submissions.single()
      (target as CompletionTarget).result.complete("done")
      runCurrent()
      assertEquals(listOf(listOf(1), "done"), listOf(items, out.single()))
   }

   /**
    * Builds a camera component whose graph context holds the given query in an AtomicReference.
    * The closed flag is passed to the GraphController.
    */
   private fun camera(query: queries.FeatureQuery?, closed: Boolean = false) =
      components.CameraComponent(GraphController(GraphContext(AtomicReference(queries.QueryHolder(query))), closed))

   /**
    * Stage 29 returns true for QueryResult(1) and logs SUPPORTED, with the streams formatted as
    * size, format and profile. Stage 99 is not a known stage, so it falls into the same final
    * body, and QueryResult(2) gives false.
    */
   @Test fun stage29QueriesTheFeatureCombinationAndLogsIt() = runTest {
      ShadowLog.setLoggable("CXCP", Log.DEBUG)
      val req = FeatureRequest(SessionConfig(listOf(StreamConfig(listOf(OutputConfig("640x480", 256, 1)))), "params"))
      assertEquals(true, go(29, camera({ _, _ -> QueryResult(1) }), req))
      assertEquals("FeatureCombinationQueryImpl#isSupported: result = SUPPORTED for sessionParameters = params and streams = [[size=640x480, format=JPEG, dynamicRangeProfile1]]",
         ShadowLog.getLogsForTag("CXCP").last().msg)
      // An unknown stage runs the last body.
      assertEquals(false, go(99, camera({ _, _ -> QueryResult(2) }), req))
      // A closed controller fails with "Check failed.", and a null query fails with "Required
      // value was null.".
      assertEquals("Check failed.", runCatching { go(29, camera({ _, _ -> QueryResult(1) }, true), req) }.exceptionOrNull()?.message)
      assertEquals("Required value was null.", runCatching { go(29, camera(null), req) }.exceptionOrNull()?.message)
   }

   /**
    * Stage 0 casts its first argument, so a String throws ClassCastException. Setting label to 5
    * before any invoke makes invokeSuspend fail with the standard resume-before-invoke message.
    */
   @Test fun harmlessMistakes() {
      assertThrows(ClassCastException::class.java) { ResumableTask("not a source", null, null, 0).invoke(null, Rec()) }
      val task = ResumableTask(null, null, null, 25).apply { label = 5 }
      assertEquals("call to 'resume' before 'invoke' with coroutine",
         assertThrows(IllegalStateException::class.java) { task.invokeSuspend(Unit) }.message)
   }
}
