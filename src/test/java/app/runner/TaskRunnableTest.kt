/*
 * Exercises TaskRunnable, which takes a kind number and a payload. When run, it casts the payload
 * to the type that kind expects and acts on it. Each test builds the payload for one or more
 * kinds, runs it through the helper and asserts the resulting state. Several tests run a kind
 * twice to show that its effect happens only once. Kind 28 loops, so it gets its own thread, and a
 * payload of the wrong type raises ClassCastException.
 */
package app.runner

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.HandlerThread
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.coroutine.DispatchCallable
import app.functions.ResultSupplier
import capture.*
import choreography.*
import collection.OpenHashSet
import com.facebook.react.common.futures.SimpleSettableFuture
import com.facebook.react.internal.turbomodule.core.TurboModuleManager
import com.facebook.react.runtime.ReactInstance
import com.facebook.react.uimanager.StateWrapper
import com.facebook.react.views.view.WindowUtilKt
import com.google.android.material.sidesheet.SideSheetBehavior
import config.ConfigHolder
import contentcapture.*
import delegate.*
import dragging.SideSheetDragState
import events.EventSource
import flags.FeatureFlags
import kotlinx.coroutines.*
import network.NetworkMonitor
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import panels.SideSheetTask
import processing.*
import rootview.*
import screens.*
import shadow.*
import timers.*
import tracking.ActivityTracker
import widgets.*
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
   /**
    * Runs on the test thread, so every effect is visible as soon as this returns.
    */
   private fun run(kind: Int, p: Any?) = TaskRunnable(kind, p).run()
   private val context: Context get() = RuntimeEnvironment.getApplication()

   @Test fun kinds0And1CancelTheScope() {
      val a = CoroutineScope(Job())
      val b = CoroutineScope(Job())
      run(0, ScopeHolder(a))
      run(1, ScopedComponent(b))
      assertFalse(a.isActive || b.isActive)
   }

   @Test fun kinds2And3StopTheThreadAndTheExecutor() {
      val thread = HandlerThread("t").apply { start() }
      run(2, thread)
      assertFalse(thread.isAlive)
      val executor = Executors.newSingleThreadExecutor()
      run(3, executor)
      assertTrue(executor.isTerminated)
   }

   /**
    * There is no assertion: the test passes if the delayed action runs to its end without
    * throwing.
    */
   @Test fun kind4RunsTheDelayedActionToTheEnd() = run(4, EventSource())

   @Test fun kind5ReadsTheCapabilitiesAndRefreshes() {
      val cm = context.getSystemService(ConnectivityManager::class.java)!!
      val monitor = NetworkMonitor(cm, cm.activeNetwork)
      run(5, monitor)
      assertNotNull(monitor.capabilities)
      // The monitor must store exactly what ConnectivityManager reports for the active network,
      // and refresh once.
      assertEquals(cm.getNetworkCapabilities(cm.activeNetwork), monitor.capabilities)
      assertEquals(1, monitor.refreshed)
   }

   @Test fun kinds6And8Track() {
      val tracker = ActivityTracker()
      val scheduler = Scheduler()
      run(6, tracker)
      run(8, scheduler)
      assertEquals(listOf(1, 1), listOf(tracker.tracked, scheduler.executed))
   }

   @Test fun kind7DeliversThePendingEventOnce() {
      val event = PendingEvent()
      // Both activeSession and pendingEvent are set, so the first run has something to deliver.
      val state = CaptureSessionState().apply { activeSession = "s"; pendingEvent = event }
      run(7, state)
      // The second run finds pendingEvent null, so delivered keeps a single entry.
      run(7, state)
      assertEquals(listOf(null, null, listOf(event)), listOf(state.activeSession, state.pendingEvent, state.delivered))
   }

   @Test fun kind9QueuesDisappearEventsForIdsNoLongerVisible() {
      // Slot 0 holds 5 and slot 2 holds 6; the others are empty (0x80), the sentinel 0xFF.
      val ids = OpenHashSet(intArrayOf(5, 0, 6, 0, 0, 0, 0, 0), longArrayOf(0xFF80808080028001uL.toLong(), -1))
      // Id 6 is marked visible, so of the stored ids only 5 counts as gone and gets a disappear
      // event.
      val tracker = ContentCaptureTracker(CaptureHost(SemanticsTree("root")), ids, 9L, 1).apply { visibleIds += 6 }
      run(9, tracker)
      assertEquals(listOf(5), tracker.pendingEvents.map { it.id })
      assertEquals(ContentCaptureEventType.VIEW_DISAPPEAR, tracker.pendingEvents[0].type)
      // Exactly one item goes onto the channel: the first receive succeeds and the second finds it
      // empty.
      assertTrue(tracker.eventChannel.tryReceive().isSuccess && tracker.eventChannel.tryReceive().isFailure)
      // The calls log gives the order of work: appear for the root node, then the new visible set,
      // then a reset.
      assertEquals(listOf(listOf("appear", "root", 1), listOf("visible", setOf(6)), listOf("reset")), tracker.calls)
      assertTrue(tracker.wrapper.active && !tracker.changePending)
      // With capturing disabled, kind 9 records no calls and ends with changePending true.
      val off = ContentCaptureTracker(CaptureHost(SemanticsTree(null)), ids, 9L, 1).apply { isEnabled = false }
      run(9, off)
      assertTrue(off.calls.isEmpty() && off.changePending)
   }

   @Test fun kinds10To14ActOnTheWidgets() {
      val controller = ViewController()
      val listeners = ListenerHolder()
      val toggle = ToggleableView(true)
      val dismissable = DismissableView(true)
      val managed = ManagedView()
      // Kinds follow list order, so the widget at index i is the payload for kind 10 + i.
      listOf(controller, listeners, toggle, dismissable, managed).forEachIndexed { i, w -> run(10 + i, w) }
      assertEquals(listOf(1, 1, false, false, 1), listOf(controller.cleanups, listeners.notified, toggle.checked, dismissable.dismissed, managed.released))
   }

   @Test fun kind15CreatesTheEagerModules() {
      // Only A is in the map, yet requested holds both listed names in order.
      val manager = TurboModuleManager(mapOf("A" to "a"), listOf("A", "B"))
      run(15, ReactInstance(manager))
      assertEquals(listOf("A", "B"), manager.requested)
   }

   @Test fun kind16EmptiesTheRootView() {
      // The view starts with one child and id 5. Afterwards it has no children and id -1,
      // View.NO_ID.
      val root = RootContainerView(context).apply { addView(View(context)); id = 5 }
      run(16, RootViewRef(WeakReference(root)))
      assertEquals(listOf(0, -1), listOf(root.childCount, root.id))
   }

   @Test fun kind17InvokesTheCallable() {
      val ref = Ref.ObjectRef<Any?>()
      // The callable's result lands in the shared Ref, which is where the test reads it.
      run(17, DispatchCallable(ref, 17, object : ResultSupplier { override fun invoke() = "v" }))
      assertEquals("v", ref.element)
   }

   @Test fun kind18NotifiesTheStartOfTheRequest() {
      // The lambda given to the pipeline runs each task at once on the calling thread, so the
      // start notice has fired by the time run returns.
      val request = ProcessingRequest(7, ProcessingState(ProcessingPipeline({ it.run() }, null)))
      run(18, ReceiverHolder(ConfigHolder(request)))
      // A holder with no request does nothing, so started stays at 1.
      run(18, ReceiverHolder(ConfigHolder(null)))
      assertEquals(1, request.captureCallback.started)
   }

   @Test fun kind19AppliesTheLayoutToItselfOnce() {
      val layout = PendingLayout()
      run(19, layout)
      // A second run must not apply again, so applied holds the layout once.
      run(19, layout)
      assertEquals(listOf(layout), layout.applied)
   }

   @Test fun kinds20And22FlushAndMeasure() {
      val flusher = Flusher()
      val node = ShadowNodeView(null)
      run(20, flusher)
      run(22, node)
      assertEquals(listOf(1, 1), listOf(flusher.flushed, node.measured))
   }

   @Test fun kind21BringsTheHostViewToFront() {
      val first = View(context)
      val parent = FrameLayout(context).apply { addView(first); addView(View(context)) }
      run(21, ViewHost(first))
      // Kind 21 accepts a null payload without throwing.
      run(21, null)
      // The first child moves to the last index, as bringToFront does inside a FrameLayout.
      assertSame(first, parent.getChildAt(1))
   }

   @Test fun kind23HandsTheStateWrapperToTheCallbackOnce() {
      val wrapper = object : StateWrapper {}
      val got = ArrayList<StateWrapper>()
      val holder = StateUpdateHolder({ got += it }, WeakReference(ShadowNodeView(wrapper)))
      run(23, holder)
      // The first run clears the callback, so the second run delivers nothing.
      run(23, holder)
      assertEquals(listOf(wrapper), got)
      assertNull(holder.callback)
   }

   @Test fun kinds24And25CancelAndPostTheTimerCallback() {
      val holder = FrameCallbackHolder()
      run(24, holder)
      assertTrue(holder.frameCallback.cancelled)
      // With no choreographer instance set, kind 25 throws IllegalStateException.
      FrameChoreographer.instance = null
      assertThrows(IllegalStateException::class.java) { run(25, TimerController(holder)) }
      val choreographer = FrameChoreographer().also { FrameChoreographer.instance = it }
      val timers = TimerController(holder)
      run(25, timers)
      // Running twice still posts only once.
      run(25, timers)
      assertEquals(listOf(FrameCallbackType.TIMERS_EVENTS to holder.frameCallback), choreographer.posted)
   }

   @Test fun kind26BuildsTheDelegateTheFlagPicksAndLoadsTheApp() {
      val activity = Robolectric.buildActivity(Activity::class.java).get()
      val options = Bundle()
      val host = AppActivityDelegate(activity, "Main").apply { isWideColorGamutEnabled = true; reactHost = "host"; launchOptions = options }
      // FeatureFlags is global state; it is set before each run to choose which delegate kind 26
      // builds.
      FeatureFlags.isEnabled = true
      run(26, host)
      val made = host.delegate!!
      assertEquals(listOf(activity, "host", options, listOf("Main")), listOf(made.activity, made.reactHost, made.launchOptions, host.loaded))
      // With wide color gamut enabled, kind 26 updates the window for this activity and sets its
      // color mode to 1.
      assertSame(activity, WindowUtilKt.updatedFor)
      assertEquals(1, activity.window.colorMode)
      val holder = ReactHostHolder(true, null)
      val legacy = AppActivityDelegate(activity, null).apply { reactNativeHost = holder; isFabricEnabled = true }
      FeatureFlags.isEnabled = false
      run(26, legacy)
      // With the flag off, kind 26 builds a LegacyReactDelegate from the reactNativeHost holder
      // and the fabric flag. It loads nothing, because the component name is null.
      val old = legacy.delegate as LegacyReactDelegate
      assertEquals(listOf(legacy, holder, true, emptyList<String>()), listOf(old.owner, old.holder, old.fabricEnabled, legacy.loaded))
   }

   @Test fun kind27RecreatesTheContextOnlyAfterItStarted() {
      val started = ReactContextHolder(true)
      run(27, HostDelegate(null, null, null).apply { holder = ReactHostHolder(true, started) })
      assertEquals(1, started.recreated)
      val fresh = HostDelegate(null, null, null).apply { holder = ReactHostHolder(true, ReactContextHolder(false)) }
      // If the context has not started, kind 27 fails an assertion instead of recreating it.
      assertThrows(AssertionError::class.java) { run(27, fresh) }
   }

   @Test fun kind28PreparesALooperHandsItOnAndLoops() {
      val future = SimpleSettableFuture<Any?>()
      // Kind 28 blocks in the looper loop, so it runs on its own thread and publishes its Looper
      // through the future.
      val thread = Thread(TaskRunnable(28, future)).apply { start() }
      val looper = future.get(5, TimeUnit.SECONDS) as Looper
      assertSame(thread, looper.thread)
      // Quitting the looper lets the loop return so the thread can end.
      looper.quit()
      thread.join(5000)
      assertFalse(thread.isAlive)
   }

   @Test fun otherKindsKeepSettlingOrSetTheState() {
      val behavior = SideSheetBehavior(SideSheetDragState(true), 2)
      val task = SideSheetTask(behavior, 3)
      // While i is still set, the default branch stops the task, records a settle to 3 and leaves
      // h at 2.
      run(29, task)
      assertEquals(listOf(false, listOf(3), 2), listOf(task.running, task.settled, behavior.h))
      behavior.i = null
      // With i cleared, the same default branch sets h to the task's state 3 instead.
      run(-1, task)
      assertEquals(3, behavior.h)
   }

   @Test fun aWrongPayloadThrows() {
      // Kind 21 needs a ViewHost, so a bare ViewRef fails the cast.
      assertThrows(ClassCastException::class.java) { run(21, object : ViewRef {}) }
      assertThrows(ClassCastException::class.java) { run(0, "x") }
   }
}
