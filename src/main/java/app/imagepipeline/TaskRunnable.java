/*
 * Packs many small callbacks into one Runnable. The kind number picks which branch run() executes,
 * and target and argument are cast to the types that branch expects. Callers build one with a kind
 * and two objects and hand it to a thread or executor: NamedThreadFactory uses kind 0, and the
 * kind 11 branch queues a kind 14 instance on the pipeline executor. The branches cover thread
 * setup, stream and session teardown, capture post-processing and picture saving, observer and
 * subscription removal, value delivery to callbacks, and React context creation. The longer
 * branches 9, 20 and 28 live in runCallable, checkSurfaceTermination and createReactContext.
 */
package app.imagepipeline;

import session.StateHolder;

import app.capture.CaptureSession;
import app.capture.PictureSaveBlock;

import app.runner.RunnerState;

import support.CameraOpener;
import kotlin.jvm.internal.Intrinsics;

import core.CaptureError;
import core.EntryKey;
import core.ImagePlane;
import core.LoadTask;
import core.LockedExecutor;
import core.PendingEvent;
import core.RecordSnapshot;
import core.ResultHolder;
import core.StreamTask;

import processing.ProcessingPipeline;
import processing.ProcessingRegistry;
import processing.ProcessingRequest;
import processing.ProcessingState;
import processing.ProcessingTask;

import observables.ChipBorderDescriptor;
import observables.DefaultsHolder;
import observables.DeferrableSurface;
import observables.LifecycleHost;
import observables.ObserverHost;
import observables.ResultCallback;
import observables.SubscriptionHolder;
import observables.UpdateReceiver;
import observables.ValueChannel;
import observables.ViewStateHolder;

import coroutines.ComposeRuntime;
import coroutines.CoroutineScopeRef;
import kotlinx.coroutines.Job;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Process;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;

import androidx.lifecycle.Observer;

import animation.AnimatedTarget;

import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.react.runtime.ReactHostImpl;
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager;

import compose.ComposeState;


import dispatch.ResponseDispatcher;

import events.ResponseEvent;

import expo.modules.camera.ExpoCameraView;
import expo.modules.camera.PictureOptions;

import fonts.TypefaceHolder;

import futures.ResultCompleter;

import handlers.ResultHandler;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import monitoring.PresenceMonitor;

import presence.CameraIdFlow;
import presence.ChannelStore;

import promises.ResultPromise;

import reacthost.ReactContextHolder;

import records.RecordHolder;

import resources.SessionResource;

import runnables.RunnableHolder;

import scripting.ReactContextTask;

import selectors.PseudoSelectorListener;

import tasks.ResultListener;
import tasks.TaskResult;

import updates.StateUpdate;

import logging.DebugLogger;
import utils.ContentCaptureUtil;
import utils.ThreadChecks;

import validation.Preconditions;

public final class TaskRunnable implements Runnable {
    /**
     * Picks the branch in run(): each of 0 to 28 has its own case, and any other value falls
     * through to the default dispatch case.
     */
    public final int kind;
    /**
     * Main object of the chosen branch. Its real type depends on kind, and a mismatch throws
     * ClassCastException at that branch's cast.
     */
    public final Object target;
    public final Object argument;

    public TaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Calls the callable on the current thread and ties the TaskResult it returns to recordHolder
     * through a ResultListener. If the result is already complete, the listener fires at once;
     * otherwise it is queued to fire later.
     */
    private final void runCallable() {
        Callable callable = (Callable) this.target;
        RecordHolder recordHolder = (RecordHolder) this.argument;
        ResultListener resultListener = new ResultListener(recordHolder, 0);
        try {
            TaskResult taskResult = (TaskResult) callable.call();
            // The completeness check and the listener registration happen under the same lock, so
            // a completion cannot land between them and leave the listener uncalled; taking the
            // same lock again inside is reentrant.
            synchronized (taskResult.lock) {
                boolean isComplete;
                synchronized (taskResult.lock) {
                    isComplete = taskResult.complete;
                }
                if (isComplete) {
                    resultListener.onComplete(taskResult);
                } else {
                    taskResult.listeners.add(resultListener);
                }
            }
        } catch (CancellationException ignored) {
            // A cancelled callable cancels the record instead of failing it; any other exception
            // is passed to fail.
            recordHolder.cancel();
        } catch (Exception e) {
            recordHolder.fail(e);
        }
    }

    /**
     * Blocks until the surface's termination future finishes. Normal completion decrements the
     * shared active count and logs it with the total count. A failure is logged with the stack
     * trace held in argument and then rethrown as IllegalArgumentException.
     */
    private final void checkSurfaceTermination() {
        DeferrableSurface deferrableSurface = (DeferrableSurface) this.target;
        String stackTrace = (String) this.argument;
        try {
            deferrableSurface.terminationFuture.get();
            deferrableSurface.logCounts(DeferrableSurface.activeCount.decrementAndGet(), DeferrableSurface.totalCount.get(), "Surface terminated");
        } catch (Exception e) {
            DebugLogger.error("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + stackTrace);
            // closed and useCount are read under the surface lock so the message shows a
            // consistent pair, and the original exception is kept as the cause.
            synchronized (deferrableSurface.lock) {
                Object[] formatArgs = new Object[3];
                Boolean closed = deferrableSurface.closed;
                int useCount = deferrableSurface.useCount;
                formatArgs[0] = deferrableSurface;
                formatArgs[1] = closed;
                formatArgs[2] = Integer.valueOf(useCount);
                String format = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", formatArgs);
                throw new IllegalArgumentException(format, e);
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // This is the body of every thread NamedThreadFactory creates: it lowers the
                // priority and then runs the wrapped task on this same thread.
                NamedThreadFactory namedThreadFactory = (NamedThreadFactory) this.target;
                Runnable runnable = (Runnable) this.argument;
                Intrinsics.checkNotNullParameter(namedThreadFactory, "this$0");
                Intrinsics.checkNotNullParameter(runnable, "$runnable");
                // Worker threads run at background priority
                try {
                    // A failure to set the priority is ignored, so the task still runs.
                    Process.setThreadPriority(10);
                } catch (Throwable ignored) {
                }
                runnable.run();
                return;
            case 1:
                // Cancels the coroutine scopes of both openers, the target's first.
                CameraOpener cameraOpener = (CameraOpener) this.target;
                CameraOpener cameraOpener2 = (CameraOpener) this.argument;
                ComposeRuntime.cancel((CoroutineScopeRef) cameraOpener.scope, null);
                ComposeRuntime.cancel((CoroutineScopeRef) cameraOpener2.scope, null);
                return;
            case 2:
                StateUpdate stateUpdate = (StateUpdate) this.target;
                UpdateReceiver updateReceiver = (UpdateReceiver) this.argument;
                // getClass() acts as a null check: a null update throws NullPointerException
                // before receive is called.
                stateUpdate.getClass();
                updateReceiver.receive(stateUpdate);
                return;
            case 3:
                // Tears down the stream task and only then completes the completer with null, so
                // anyone waiting sees completion after teardown.
                StreamTask streamTask = (StreamTask) this.target;
                ResultCompleter completer = (ResultCompleter) this.argument;
                PresenceMonitor presenceMonitor = streamTask.presenceMonitor;
                // getAndSet lets the monitor teardown run at most once; a later run of this branch
                // skips straight to the executor and thread shutdown.
                if (!((AtomicBoolean) presenceMonitor.stopped).getAndSet(true)) {
                    ChannelStore channelStore = (ChannelStore) presenceMonitor.channelStore;
                    channelStore.getClass();
                    channelStore.active = false;
                    // The current value, the count and the pending list are cleared together under
                    // the store's lock.
                    synchronized (channelStore.lock) {
                        channelStore.current = null;
                        channelStore.count = 0;
                        channelStore.pending.clear();
                    }
                    CameraIdFlow cameraIdFlow = (CameraIdFlow) presenceMonitor.cameraIdFlow;
                    cameraIdFlow.getClass();
                    Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
                    // compareAndSet stops collection only if it was running, so a second stop
                    // leaves collectJob alone.
                    if (cameraIdFlow.collecting.compareAndSet(true, false)) {
                        Job job = cameraIdFlow.collectJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        cameraIdFlow.collectJob = null;
                    }
                    // Only a state holder that reports itself initialized is released.
                    if (presenceMonitor.lazyStateHolder.isInitialized()) {
                        StateHolder stateHolder = presenceMonitor.lazyStateHolder.getValue();
                        synchronized (stateHolder.lock) {
                            // Releasing a holder that is already closed throws here instead of
                            // releasing its resource a second time.
                            if (stateHolder.closed) {
                                throw new IllegalStateException("Check failed.");
                            }
                            ((SessionResource) stateHolder.source.resourceRef.get()).release();
                            stateHolder.closed = true;
                        }
                    }
                }
                // When a handler thread exists, a LockedExecutor is shut down under its own lock,
                // and only if it is not already shut down, before the thread is told to quit.
                if (streamTask.handlerThread != null) {
                    Executor executor = streamTask.executor;
                    if (executor instanceof LockedExecutor) {
                        LockedExecutor lockedExecutor = (LockedExecutor) executor;
                        Object lock = lockedExecutor.lock;
                        synchronized (lock) {
                            if (!lockedExecutor.delegate.isShutdown()) {
                                lockedExecutor.delegate.shutdown();
                            }
                        }
                    }
                    streamTask.handlerThread.quit();
                }
                completer.set(null);
                return;
            // The target session is always released; the argument session is released only when
            // one was given.
            case 4:
                ((CaptureSession) this.target).release();
                CaptureSession captureSession = (CaptureSession) this.argument;
                if (captureSession != null) {
                    captureSession.release();
                    return;
                }
                return;
            case 5:
                ResultHolder resultHolder = (ResultHolder) this.target;
                UpdateReceiver updateReceiver2 = (UpdateReceiver) this.argument;
                // Same null check as case 2, applied to the result holder before it is delivered.
                resultHolder.getClass();
                updateReceiver2.receive(resultHolder);
                return;
            case 6:
                ((RecordSnapshot) this.target).submit((LoadTask) this.argument);
                return;
            case 7:
                ContentCaptureUtil.update((AnimatedTarget) this.target, (LongSparseArray) this.argument);
                return;
            case 8:
                ReactHostImpl reactHost = (ReactHostImpl) this.target;
                TaskResult reactTaskResult = (TaskResult) this.argument;
                // The task result must carry an exception; a null one throws IllegalStateException
                // instead of reaching the host.
                Exception exception = reactTaskResult.getException();
                if (exception == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                reactHost.g(exception);
                return;
            case 9:
                runCallable();
                return;
            case 10:
                // Post-view bitmaps must arrive on the main thread. Unless the request was
                // aborted, the bitmap goes to the pipeline executor as a ProcessingTask with flag
                // 1; an aborted request drops it.
                ProcessingRequest processingRequest = (ProcessingRequest) this.target;
                Bitmap bitmap = (Bitmap) this.argument;
                DebugLogger.debug("ProcessingRequest", "onPostviewBitmapAvailable: request ID = " + processingRequest.requestId);
                ProcessingState processingState = processingRequest.state;
                ThreadChecks.checkMainThread();
                if (!processingState.aborted) {
                    ProcessingPipeline processingPipeline = processingState.pipeline;
                    processingPipeline.executor.execute(new ProcessingTask(processingPipeline, bitmap, 1));
                    return;
                }
                return;
            case 11:
                ProcessingRequest processingRequest2 = (ProcessingRequest) this.target;
                PendingEvent pendingEvent = (PendingEvent) this.argument;
                DebugLogger.debug("ProcessingRequest", "onFinalResult(ImageProxy): request ID = " + processingRequest2.requestId);
                ProcessingState processingState2 = processingRequest2.state;
                ThreadChecks.checkMainThread();
                // A final image for a live request requires the capture callback to have completed
                // first. The request is then finished, and the image goes to kind 14 on the
                // pipeline executor, which copies it and closes it.
                if (!processingState2.aborted) {
                    Preconditions.checkState("onImageCaptured() must be called before onFinalResult()", processingState2.captureCallback.future.isDone());
                    processingState2.finish();
                    ProcessingPipeline processingPipeline2 = processingState2.pipeline;
                    processingPipeline2.executor.execute(new TaskRunnable(processingPipeline2, 14, pendingEvent));
                    return;
                }
                // An aborted request never passes the event on, so it is closed here.
                pendingEvent.close();
                return;
            case 12:
                ProcessingRequest processingRequest3 = (ProcessingRequest) this.target;
                CaptureError captureError = (CaptureError) this.argument;
                DebugLogger.warn("ProcessingRequest", "onProcessFailure: request ID = " + processingRequest3.requestId, captureError);
                ProcessingState processingState3 = processingRequest3.state;
                ThreadChecks.checkMainThread();
                // A failure follows the same order as a final result: check that capture is done,
                // finish the request, then deliver the error as a ProcessingTask with flag 0. An
                // aborted request ignores the failure.
                if (!processingState3.aborted) {
                    Preconditions.checkState("onImageCaptured() must be called before onFinalResult()", processingState3.captureCallback.future.isDone());
                    processingState3.finish();
                    ThreadChecks.checkMainThread();
                    ProcessingPipeline processingPipeline3 = processingState3.pipeline;
                    processingPipeline3.executor.execute(new ProcessingTask(processingPipeline3, captureError, 0));
                    return;
                }
                return;
            case 13:
                ((ProcessingRegistry) this.target).requests.remove((ProcessingState) this.argument);
                return;
            case 14:
                // Joins all image planes into one byte array and launches the picture save
                // coroutine on the camera view's scope, passing it the session's promise, options,
                // handler and file.
                ProcessingPipeline processingPipeline4 = (ProcessingPipeline) this.target;
                PendingEvent pendingEvent2 = (PendingEvent) this.argument;
                CaptureSession captureSession2 = processingPipeline4.captureSession;
                Objects.requireNonNull(captureSession2);
                ResultPromise resolver = (ResultPromise) captureSession2.promise;
                PictureOptions options = (PictureOptions) captureSession2.options;
                Objects.requireNonNull(pendingEvent2);
                ImagePlane[] planes = pendingEvent2.getPlanes();
                Intrinsics.checkNotNullExpressionValue(planes, "getPlanes(...)");
                int length = planes.length;
                int totalSize = 0;
                // This first pass only reads remaining() and leaves buffer positions untouched, so
                // the array is sized exactly: planes with 3 and 5 bytes left give totalSize 8.
                for (int planeIndex = 0; planeIndex < length; planeIndex++) {
                    ByteBuffer sizeBuffer = planes[planeIndex].getBuffer();
                    totalSize += sizeBuffer.remaining();
                }
                // Copy all plane buffers into one contiguous array
                int length2 = planes.length;
                byte[] bytes = new byte[totalSize];
                int offset = 0;
                for (int planeIndex = 0; planeIndex < length2; planeIndex++) {
                    ByteBuffer buffer = planes[planeIndex].getBuffer();
                    Intrinsics.checkNotNullExpressionValue(buffer, "getBuffer(...)");
                    int remaining = buffer.remaining();
                    // get advances each buffer's position; with the sizes above, the planes land
                    // at offsets 0 and 3.
                    buffer.get(bytes, offset, remaining);
                    offset += remaining;
                }
                // In fast mode the promise resolves with null right away, before the save
                // coroutine has run.
                if (options.getFastMode()) {
                    resolver.resolve((Object) null);
                }
                File file = (File) captureSession2.file;
                ExpoCameraView expoCameraView = (ExpoCameraView) captureSession2.view;
                ResultHandler resultHandler = (ResultHandler) captureSession2.resultHandler;
                kotlinx.coroutines.BuildersKt.launch(expoCameraView.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PictureSaveBlock(expoCameraView, bytes, resolver, options, resultHandler, file, null));
                // The event is closed only after its bytes have been copied, so the launched save
                // works from the copy.
                pendingEvent2.close();
                return;
            case 15:
                ChipBorderDescriptor chipBorderDescriptor = (ChipBorderDescriptor) this.target;
                Set set = (Set) this.argument;
                // On the main thread and under the runner's lock, removes every stored entry whose
                // id equals the id of any key in the set.
                RunnerState runnerState = chipBorderDescriptor.runnerState;
                ThreadChecks.checkMainThread();
                synchronized (runnerState.lock) {
                    Iterator keys = set.iterator();
                    while (keys.hasNext()) {
                        EntryKey entryKey = (EntryKey) keys.next();
                        Iterable storedKeys = ((HashMap) runnerState.entries).keySet();
                        // Matching keys are gathered first and removed afterwards, because
                        // removing from a HashMap while iterating its key set would throw
                        // ConcurrentModificationException.
                        ArrayList matching = new ArrayList();
                        for (Object key : storedKeys) {
                            if (((EntryKey) key).id.equals(entryKey.id)) {
                                matching.add(key);
                            }
                        }
                        Iterator matches = matching.iterator();
                        while (matches.hasNext()) {
                            ((HashMap) runnerState.entries).remove((EntryKey) matches.next());
                        }
                    }
                }
                return;
            case 16:
                ((LifecycleHost) this.target).getObservable().getLiveData().removeObserver((Observer) this.argument);
                return;
            case 17:
                ((ObserverHost) this.target).getState().detach((ViewStateHolder) this.argument);
                return;
            case 18:
                SubscriptionHolder subscriptionHolder = (SubscriptionHolder) this.target;
                LifecycleHost lifecycleHost = (LifecycleHost) this.argument;
                // When the last entry is removed, the completer is completed with null, and both
                // the completer and the future are cleared.
                synchronized (subscriptionHolder.lock) {
                    subscriptionHolder.entries.remove(lifecycleHost);
                    if (subscriptionHolder.entries.isEmpty()) {
                        subscriptionHolder.completer.set(null);
                        subscriptionHolder.completer = null;
                        subscriptionHolder.future = null;
                    }
                }
                return;
            case 19:
                // Delivers the channel's latest value to the callback; either checked exception
                // goes to onError instead.
                ValueChannel valueChannel = (ValueChannel) this.target;
                ResultCallback resultCallback = (ResultCallback) this.argument;
                try {
                    // Never taken; lets the checked exceptions below be caught
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    resultCallback.onValue(valueChannel.latest.value);
                    return;
                } catch (ExecutionException e) {
                    resultCallback.onError(e);
                    return;
                } catch (InterruptedException e) {
                    resultCallback.onError(e);
                    return;
                }
            case 20:
                checkSurfaceTermination();
                return;
            case 21:
                ComposeState composeState = (ComposeState) this.target;
                ResultCallback resultCallback2 = (ResultCallback) this.argument;
                // Delivers the current value only if the live data holds one; with no value, the
                // callback is not called.
                DefaultsHolder defaultsHolder = (DefaultsHolder) composeState.liveData.getValue();
                if (defaultsHolder != null) {
                    resultCallback2.onValue(defaultsHolder.value);
                    return;
                }
                return;
            case 22:
                ComposeState composeState2 = (ComposeState) this.target;
                ResultCompleter completer2 = (ResultCompleter) this.argument;
                // Unlike case 21, a missing value is reported as an error on the completer instead
                // of being skipped.
                DefaultsHolder defaultsHolder2 = (DefaultsHolder) composeState2.liveData.getValue();
                if (defaultsHolder2 == null) {
                    completer2.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
                    return;
                } else {
                    completer2.set(defaultsHolder2.value);
                    return;
                }
            case 23:
                Map.Entry entry = (Map.Entry) this.target;
                // The entry's key is the callback that receives the holder's value.
                DefaultsHolder defaultsHolder3 = (DefaultsHolder) this.argument;
                ((ResultCallback) entry.getKey()).onValue(defaultsHolder3.value);
                return;
            case 24:
                PseudoSelectorManager.i((View) this.target, (PseudoSelectorListener) this.argument);
                return;
            case 25:
                PseudoSelectorManager.c((View) this.target, (PseudoSelectorListener) this.argument);
                return;
            case 26:
                ((TypefaceHolder) this.target).applyTypeface((Typeface) this.argument);
                return;
            case 27:
                RunnableHolder runnableHolder = (RunnableHolder) this.target;
                // countDown runs in finally, so a thread waiting on the latch is released even if
                // the runnable throws.
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                try {
                    runnableHolder.run();
                    return;
                } finally {
                    countDownLatch.countDown();
                }
            case 28:
                createReactContext();
                return;
            // Kind 29 and any other value not listed above dispatch the argument event through the
            // target dispatcher.
            default:
                ((ResponseDispatcher) this.target).dispatch((ResponseEvent) this.argument);
                return;
        }
    }

    /**
     * Waits until the holder is no longer initializing, marks it as creating, raises the thread
     * priority and calls the JS executor factory. The UnsupportedOperationException thrown after
     * create() is caught like any other exception from these steps. The catch clears the creating
     * flag and the pending task, then passes the exception to the holder's exception handler.
     */
    private final void createReactContext() {
        ReactContextHolder reactContextHolder = (ReactContextHolder) this.target;
        ReactContextTask reactContextTask = (ReactContextTask) this.argument;
        ReactMarker.logMarker(ReactMarkerConstants.REACT_CONTEXT_THREAD_END);
        synchronized (reactContextHolder.initializing) {
            // The flag is checked again after each wakeup; an interrupt is swallowed and the wait
            // resumes.
            while (reactContextHolder.initializing) {
                try {
                    reactContextHolder.initializing.wait();
                } catch (InterruptedException ignored) {
                }
            }
        }
        reactContextHolder.creating = true;
        try {
            Process.setThreadPriority(-4);
            ReactMarker.logMarker(ReactMarkerConstants.VM_INIT);
            ((JavaScriptExecutorFactory) reactContextTask.executorFactory).create();
            throw new UnsupportedOperationException("ReactInstanceManager.createReactContext is unsupported. CatalystInstanceImpl has been removed.");
        } catch (Exception e) {
            reactContextHolder.creating = false;
            reactContextHolder.pendingTask = null;
            reactContextHolder.exceptionHandler.handleException(e);
        }
    }
}
