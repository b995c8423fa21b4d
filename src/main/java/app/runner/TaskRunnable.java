/*
 * Packs many small deferred jobs into one Runnable: the kind number fixed at construction selects
 * which branch of run executes and what type the single payload is cast to. Each branch does one
 * short action on its payload, such as cancelling a coroutine scope, stopping a thread or executor
 * with a one-second wait, flushing capture-session or content-capture state, starting timers, or
 * building a React activity delegate. Instances share nothing except what their payloads
 * reference. Any throwable raised in a branch, checked ones included, leaves run unchanged through
 * rethrow.
 */
package app.runner;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.Window;

import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.queue.MessageQueueThreadImpl;
import com.facebook.react.common.futures.SimpleSettableFuture;
import com.facebook.react.internal.turbomodule.core.TurboModuleManager;
import com.facebook.react.runtime.ReactInstance;
import com.facebook.react.uimanager.StateWrapper;
import com.facebook.react.views.view.WindowUtilKt;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.swmansion.rnscreens.NativeProxy;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import app.coroutine.DelayedAction;
import app.coroutine.DispatchCallable;
import concurrent.CoroutineHelpers;
import events.EventSource;
import network.NetworkMonitor;
import tracking.ActivityTracker;
import capture.CaptureSessionState;
import capture.PendingEvent;
import capture.ReceiverHolder;
import capture.Scheduler;
import contentcapture.ContentCaptureTracker;
import contentcapture.ContentCaptureEvent;
import contentcapture.ContentCaptureEventType;
import collection.OpenHashSet;
import kotlin.Unit;
import widgets.ViewController;
import widgets.ListenerHolder;
import widgets.ToggleableView;
import widgets.DismissableView;
import widgets.ManagedView;
import diagnostics.PerfTracer;
import diagnostics.AssertUtil;
import logging.DebugLogger;
import rootview.RootContainerView;
import rootview.RootViewRef;
import processing.ProcessingRequest;
import config.ConfigHolder;
import screens.PendingLayout;
import screens.Flusher;
import screens.ViewRef;
import screens.ViewHost;
import screens.WindowColorUtil;
import shadow.ShadowNodeView;
import shadow.StateUpdateHolder;
import timers.FrameCallbackHolder;
import timers.TimerController;
import choreography.FrameChoreographer;
import choreography.FrameCallbackType;
import delegate.AppActivityDelegate;
import delegate.HostDelegate;
import delegate.LegacyReactDelegate;
import delegate.ReactHostHolder;
import delegate.ReactContextHolder;
import flags.FeatureFlags;
import panels.SideSheetTask;
import dragging.SideSheetDragState;

public final class TaskRunnable implements Runnable
{
    /**
     * Kinds 0 to 28 each have their own case and every other value, negatives included, falls to
     * the side-sheet branch; the payload must match the type that case casts to, or run throws
     * ClassCastException.
     */
    public final int kind;
    public final Object payload;

    public TaskRunnable(int kind, Object payload)
    {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        // The try is needed because join and awaitTermination throw InterruptedException, which
        // run cannot declare; the catch passes it on unwrapped.
        try
        {
            Object p = payload;
            switch (kind)
            {
                case 0: {
                    CoroutineHelpers.cancel(((ScopeHolder)p).scope, null);
                    return;
                }
                case 1: {
                    CoroutineHelpers.cancel(((ScopedComponent)p).scope, null);
                    return;
                }
                case 2: {
                    HandlerThread handlerThread = (HandlerThread)p;
                    // quit stops the looper, then join waits at most 1000 ms, so a thread that
                    // does not end delays the caller by up to one second rather than blocking it
                    // forever.
                    handlerThread.quit();
                    handlerThread.join(1000L);
                    return;
                }
                case 3: {
                    ExecutorService executorService = (ExecutorService)p;
                    // shutdownNow interrupts running tasks and drops queued ones; awaitTermination
                    // then bounds the wait to one second, and its boolean result is ignored.
                    executorService.shutdownNow();
                    executorService.awaitTermination(1L, TimeUnit.SECONDS);
                    return;
                }
                case 4: {
                    EventSource eventSource = (EventSource)p;
                    CoroutineHelpers.runBlocking(new DelayedAction(eventSource, null, 14));
                    return;
                }
                case 5: {
                    NetworkMonitor networkMonitor = (NetworkMonitor)p;
                    // getClass throws NullPointerException here when the payload is null, before
                    // any field is read.
                    networkMonitor.getClass();
                    try {
                        // If getNetworkCapabilities throws SecurityException, refresh is skipped
                        // too, since both calls share the try.
                        networkMonitor.capabilities = networkMonitor.connectivityManager.getNetworkCapabilities(networkMonitor.network);
                        networkMonitor.refresh();
                    } catch (SecurityException e) {
                        // Missing permission: capabilities stay as they were.
                    }
                    return;
                }
                case 6: {
                    ActivityTracker.track((ActivityTracker)p);
                    return;
                }
                case 7: {
                    CaptureSessionState cs = (CaptureSessionState)p;
                    synchronized (cs.lock) {
                        cs.activeSession = null;
                        PendingEvent pending = cs.pendingEvent;
                        if (pending != null) {
                            // The field is cleared before deliver runs, so a reentrant call on the
                            // same thread, which the lock allows, finds no pending event and
                            // cannot deliver it twice.
                            cs.pendingEvent = null;
                            cs.deliver(pending);
                        }
                    }
                    return;
                }
                case 8: {
                    ((Scheduler)p).execute();
                    return;
                }
                case 9: {
                    ContentCaptureTracker checker = (ContentCaptureTracker)p;
                    // The whole diff pass runs only while the tracker is enabled, inside a trace
                    // section that finally closes even if a step throws.
                    if (checker.isEnabled()) {
                        Trace.beginSection("ContentCapture:changeChecker");
                        try {
                            checker.wrapper.setActive(true);
                            OpenHashSet idSet = checker.seenIds;
                            int[] elements = idSet.elements;
                            long[] metadata = idSet.metadata;
                            // metadata packs one byte per slot, eight to a long, and the scan
                            // covers words 0 to lastIndex; with fewer than two words lastIndex is
                            // negative and the scan is skipped.
                            int lastIndex = metadata.length - 2;
                            // Walk the occupied slots of the set, eight slots per metadata word.
                            if (lastIndex >= 0) {
                                int i = 0;
                                while (true) {
                                    long slots = metadata[i];
                                    // Words that fail this mask test are skipped without reading
                                    // any of their eight elements.
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        // count is 8 for every word before lastIndex and 7 for the
                                        // last one: with lastIndex 2 and i 2, ~0 is -1, -1 >>> 31
                                        // is 1, so count is 7; with i 1, ~(-1) is 0 and count
                                        // stays 8.
                                        int count = 8 - (~(i - lastIndex) >>> 31);
                                        for (int j = 0; j < count; j++) {
                                            // A byte below 128, high bit clear, marks a slot that
                                            // holds an element at elements[i * 8 + j]; for example
                                            // word 1, byte 3 reads elements[11].
                                            if ((0xffL & slots) < 128L) {
                                                int id = elements[(i << 3) + j];
                                                // Each id seen before but no longer visible gets a
                                                // VIEW_DISAPPEAR event queued and one Unit offered
                                                // on the event channel.
                                                if (!checker.getVisibleIds().contains(id)) {
                                                    checker.pendingEvents.add(new ContentCaptureEvent(id, checker.sessionId, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                                    checker.eventChannel.offer(Unit.INSTANCE);
                                                }
                                            }
                                            // Shifting right by 8 brings the next slot's byte into
                                            // the low bits for the next test.
                                            slots >>= 8;
                                        }
                                        // Only the last word has a count other than 8, so this
                                        // ends the scan there.
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                            Trace.beginSection("ContentCapture:sendAppearEvents");
                            try {
                                // Appear events come after the disappear scan, sent by walking
                                // from the semantics root node inside a nested trace section.
                                checker.sendAppearEvents(checker.wrapper.getSemanticsOwner().getRootNode(), checker.rootId);
                            } finally {
                                Trace.endSection();
                            }
                            checker.processVisibleIds(checker.getVisibleIds());
                            checker.resetState();
                            // changePending is cleared only after every earlier step succeeds; if
                            // one throws, the flag stays set.
                            checker.changePending = false;
                        } finally {
                            Trace.endSection();
                        }
                    }
                    return;
                }
                case 10: {
                    ((ViewController)p).cleanup();
                    return;
                }
                case 11: {
                    ((ListenerHolder)p).notifyListeners();
                    return;
                }
                case 12: {
                    ((ToggleableView)p).setChecked(false);
                    return;
                }
                case 13: {
                    ((DismissableView)p).setDismissed(false);
                    return;
                }
                case 14: {
                    ((ManagedView)p).release();
                    return;
                }
                case 15: {
                    ReactInstance reactInstance = (ReactInstance)p;
                    int ignored = ReactInstance.h;
                    PerfTracer.beginSection("initializeEagerTurboModules");

                    TurboModuleManager turboModuleManager = reactInstance.b;
                    // Each module name listed for eager init is looked up once with getModule, and
                    // the returned instances are not kept.
                    for (String eagerModuleName : turboModuleManager.getEagerInitModuleNames()) {
                        turboModuleManager.getModule(eagerModuleName);
                    }
                    Trace.endSection();
                    return;
                }
                case 16: {
                    // When the held reference yields null this branch does nothing; otherwise
                    // children are removed and the id reset to -1, the value of View.NO_ID.
                    RootContainerView rootView = (RootContainerView)((RootViewRef)p).ref.get();
                    if (rootView != null) {
                        rootView.removeAllViews();
                        rootView.setId(-1);
                    }
                    return;
                }
                case 17: {
                    ((DispatchCallable)p).invoke();
                    return;
                }
                case 18: {
                    // The request is reached through the receiver holder's config; with a null
                    // request nothing is logged or notified.
                    ProcessingRequest processingRequest = (ProcessingRequest)((ConfigHolder)((ReceiverHolder)p).config).request;
                    if (processingRequest != null) {
                        DebugLogger.debug("ProcessingRequest", "onCaptureStarted: request ID = " + processingRequest.requestId);
                        processingRequest.captureCallback.notifyStarted();
                    }
                    return;
                }
                case 19: {
                    PendingLayout pendingLayout = (PendingLayout)p;
                    ConcurrentHashMap ignoredMap = NativeProxy.a;

                    // The flag is set before applyLayout runs, so repeated or reentrant runs on
                    // the same PendingLayout apply the layout only once.
                    if (!pendingLayout.laidOut) {
                        pendingLayout.laidOut = true;
                        pendingLayout.applyLayout(pendingLayout);
                    }

                    return;
                }
                case 20: {
                    ((Flusher)p).flush();
                    return;
                }
                case 21: {
                    ViewRef viewRef = (ViewRef)p;
                    if (viewRef != null) {
                        ((ViewHost)viewRef).getHostView().bringToFront();
                    }
                    return;
                }
                case 22: {
                    ((ShadowNodeView)p).measureAndLayout();
                    return;
                }
                case 23: {
                    StateUpdateHolder stateUpdateHolder = (StateUpdateHolder)p;
                    // The callback is taken and cleared before use, so it fires at most once; if
                    // the view is gone or has no state wrapper, it is dropped without running.
                    Function1 function1 = stateUpdateHolder.callback;
                    if (function1 != null) {
                        stateUpdateHolder.callback = null;

                        ShadowNodeView shadowNodeView = (ShadowNodeView)stateUpdateHolder.viewRef.get();
                        if (shadowNodeView != null) {
                            StateWrapper stateWrapper = shadowNodeView.getStateWrapper();
                            if (stateWrapper != null) {
                                function1.invoke(stateWrapper);
                            }
                        }
                    }
                    return;
                }
                case 24: {
                    FrameCallbackHolder frameCallbackHolder = (FrameCallbackHolder)p;
                    frameCallbackHolder.getClass();
                    // The thread check comes first, so the frame callback is marked cancelled only
                    // after assertOnUiThread returns normally.
                    UiThreadUtil.assertOnUiThread();
                    frameCallbackHolder.frameCallback.cancelled = true;
                    return;
                }
                case 25: {
                    TimerController timerController = (TimerController)p;
                    // started guards against posting the timers frame callback twice; it is set
                    // before the choreographer check, so if that check throws, started stays true
                    // and later runs post nothing.
                    if (!timerController.started) {
                        timerController.started = true;
                        FrameChoreographer choreographer = FrameChoreographer.instance;
                        if (choreographer == null) throw new IllegalStateException("ReactChoreographer needs to be initialized.");
                        choreographer.postFrameCallback(FrameCallbackType.TIMERS_EVENTS, timerController.frameCallbackHolder.frameCallback);
                    }

                    return;
                }
                case 26: {
                    AppActivityDelegate activityDelegate = (AppActivityDelegate)p;
                    // Name and launch options are read first; the delegate is assigned before
                    // loadApp is called, and loadApp is skipped when the main component name is
                    // null.
                    String mainComponentName = activityDelegate.getMainComponentName();
                    Bundle launchOptions = activityDelegate.composeLaunchOptions();

                    Activity activity = activityDelegate.activity;
                    if (activity != null) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            WindowUtilKt.updateEdgeToEdgeFeatureFlag(activity);

                            // Wide color is enabled only on API 26 and above when the delegate
                            // asks for it, and both window steps need a live activity with a
                            // window.
                            if (Build.VERSION.SDK_INT >= 26 && activityDelegate.isWideColorGamutEnabled()) {
                                WindowColorUtil.enableWideColor(window);
                            }
                        }
                    }


                    // The flag chooses between a host-based delegate and the legacy one built on
                    // the native host together with the Fabric setting.
                    if (FeatureFlags.isEnabled()) {
                        activityDelegate.delegate = new HostDelegate(activityDelegate.getPlainActivity(), activityDelegate.getReactHost(), launchOptions);
                    } else {
                        activityDelegate.delegate = new LegacyReactDelegate(activityDelegate, activityDelegate.getPlainActivity(), activityDelegate.getReactNativeHost(), launchOptions, activityDelegate.isFabricEnabled());
                    }


                    if (mainComponentName != null) {
                        activityDelegate.loadApp(mainComponentName);
                    }

                    return;
                }
                case 27: {
                    HostDelegate hostDelegate = (HostDelegate)p;

                    ReactHostHolder reactHostHolder = hostDelegate.holder;
                    // recreate runs only when the holder reports ready and yields a context
                    // holder; the holder field is re-read before each step, and AssertUtil.check
                    // fails with its message unless that context holder was started.
                    if (reactHostHolder != null && reactHostHolder.isReady()) {
                        reactHostHolder = hostDelegate.holder;
                        ReactContextHolder contextHolder = reactHostHolder != null ? reactHostHolder.getContextHolder() : null;
                        if (contextHolder != null) {
                            reactHostHolder = hostDelegate.holder;
                            if (reactHostHolder != null) {
                                contextHolder = reactHostHolder.getContextHolder();
                                if (contextHolder != null) {
                                    AssertUtil.check(contextHolder.started, "recreateReactContextInBackground should only be called after the initial createReactContextInBackground call.");

                                    contextHolder.recreate();
                                }
                            }
                        }
                    }

                    return;
                }
                case 28: {
                    MessageQueueThreadImpl.Companion.a((SimpleSettableFuture) p);
                    return;
                }
                default: {
                    // running is cleared at the start, whichever path follows.
                    SideSheetTask task = (SideSheetTask)p;
                    task.running = false;

                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior)task.behavior;
                    SideSheetDragState dragHelper = sideSheetBehavior.i;
                    // While the drag state exists and continueSettling returns true, settle is
                    // called again with the same edge; otherwise the comparison below decides
                    // whether x receives the edge.
                    if (dragHelper != null && dragHelper.continueSettling()) {
                        task.settle(task.edge);
                    } else if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.x(task.edge);
                    }

                    return;
                }
            }
        }
        catch (Throwable th)
        {
            // The unchecked rethrow lets InterruptedException from join or awaitTermination leave
            // run unwrapped, although Runnable.run declares no checked exceptions.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions unchanged from a method that cannot declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so it never fails and the caught throwable is thrown
        // as it is.
        throw (T) thrown;
    }
}
