/*
 * Packs a receiver, a payload and an integer selector into one Runnable, so callers can hand many
 * small actions to executors and handlers without a class for each. When run, the receiver and
 * payload are cast to the types that branch expects, so a mismatch fails with ClassCastException
 * only at run time. The branches cover GL session input and output setup, audio source state
 * changes, encoder bookkeeping and event fan-out. Each instance holds no state beyond its three
 * final fields.
 */
package app.recorder;

import kotlin.jvm.internal.Intrinsics;

import transition.TransitionRecord;

import app.coroutines.ExitTransitionRecordBinding;
import core.LoadTask;
import core.OutputEvent;
import core.StateIndex;

import capture.CameraParams;
import capture.MutableCameraParams;
import capture.ResultListener;
import capture.SessionHandle;

import executors.OrderedExecutor;

import processing.FrameRequest;
import processing.GlRenderer;
import processing.OutputTarget;
import processing.SessionTask;
import processing.SurfaceReleaser;

import dualprocessing.DualGlRenderer;
import dualprocessing.DualSessionTask;
import dualprocessing.DualSurfaceReleaser;

import async.PendingResult;

import outcomes.Outcome;

import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.MediaCodec;
import android.util.Size;
import android.view.Surface;

import androidx.lifecycle.Lifecycle;

import com.facebook.react.bridge.queue.MessageQueueThreadImpl;
import com.facebook.react.common.futures.SimpleSettableFuture;
import com.facebook.react.uimanager.b0_2;

import expo.modules.webview.DomWebView;
import expo.modules.webview.ScrollToParam;

import session.EventSource;
import session.LevelHolder;
import session.SessionController;
import session.SessionEvent;
import session.SessionObserver;
import session.StateNames;

import binding.LifecycleBinding;

import audio.AudioException;
import audio.AudioInput;
import audio.AudioWorker;
import audio.EncoderTask;
import audio.WorkerTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

import camera.CameraSnapshot;

import encoder.CommandWrapper;
import encoder.EncoderCallback;
import encoder.EncoderInput;
import encoder.InputBuffer;

import logging.DebugLogger;

import gl.GlChecks;

import consumers.IndexedConsumer;

import listeners.IndexedListener;

import functions.ValueConsumer;

import config.ItemSet;

import events.Event;
import events.TaskTracker;

import subscribers.EventSubscriber;

import futures.ResultCompleter;

import results.FrameResult;

/** Runs one of several deferred actions, chosen by {@code kind}, on {@code target} with {@code payload}. */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run: values 0 to 28 have their own case, and every other value takes
     * the default codec-error branch.
     */
    public final int kind;
    /**
     * Typed as Object because each kind casts target and payload differently; for example, kind 4
     * needs a SessionTask target and a FrameRequest payload.
     */
    public final Object target;
    public final Object payload;

    /**
     * The arguments come in the order target, kind, payload, which is not the order the fields are
     * declared in.
     */
    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every case ends in return or throw, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                MessageQueueThreadImpl.a((SimpleSettableFuture) this.target, (Callable) this.payload);
                return;
            case 1:
                ((Function1) this.target).invoke((Drawable) this.payload);
                return;
            case 2:
                SessionTask sessionTask = (SessionTask) this.target;
                OutputTarget outputTarget = (OutputTarget) this.payload;
                // The consumer with index 2 is handed over with the session executor, so callbacks
                // about this surface run on that executor. The surface is then registered with the
                // renderer and stored against its target.
                Surface surface = outputTarget.obtainSurface(sessionTask.executor, new IndexedConsumer(sessionTask, 2, outputTarget));
                sessionTask.renderer.registerOutputSurface(surface);
                sessionTask.outputSurfaces.put(outputTarget, surface);
                return;
            case 3:
                SessionTask sessionTask2 = (SessionTask) this.target;
                LoadTask loadTask = (LoadTask) this.payload;
                // The count goes up before the checks run, so it stays raised if either check
                // throws.
                sessionTask2.inputCount++;
                GlRenderer glRenderer = sessionTask2.renderer;
                // The renderer must be initialized, and this must run on its GL thread, because
                // the SurfaceTexture below is bound to the renderer's texture name.
                GlChecks.checkFlag(glRenderer.initialized, true);
                GlChecks.checkThread(glRenderer.glThread);
                int textureName = glRenderer.textureName;
                SurfaceTexture surfaceTexture = new SurfaceTexture(textureName);
                Size size = loadTask.size;
                // The buffer size is set before the Surface is built and handed out, so the
                // producer's frames default to the requested size; a 1920x1080 request gives
                // 1920x1080 buffers.
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface2 = new Surface(surfaceTexture);
                OrderedExecutor orderedExecutor = sessionTask2.executor;
                loadTask.addListener(orderedExecutor, new IndexedListener(sessionTask2, 10, loadTask));
                // The releaser holds the texture and the surface created here, so both can be
                // released together.
                loadTask.provideSurface(surface2, orderedExecutor, new SurfaceReleaser(sessionTask2, loadTask, surfaceTexture, surface2));
                // Frame-available callbacks go to the session task on its handler, and the
                // listener is set only after the surface has been provided.
                surfaceTexture.setOnFrameAvailableListener(sessionTask2, sessionTask2.handler);
                return;
            case 4:
                SessionTask sessionTask3 = (SessionTask) this.target;
                FrameRequest frameRequest = (FrameRequest) this.payload;
                sessionTask3.frameRequests.add(frameRequest);
                return;
            case 5:
                OutputTarget outputTarget2 = (OutputTarget) this.target;
                ((ValueConsumer) ((AtomicReference) this.payload).get()).accept(new OutputEvent(outputTarget2));
                return;
            case 6:
                DualSessionTask dualSessionTask = (DualSessionTask) this.target;
                LoadTask loadTask2 = (LoadTask) this.payload;
                dualSessionTask.inputCount++;
                DualGlRenderer dualGlRenderer = dualSessionTask.renderer;
                // The flag picks which of the renderer's two textures backs the new surface.
                boolean primary = loadTask2.primary;
                Size size2 = loadTask2.size;
                GlChecks.checkFlag(dualGlRenderer.initialized, true);
                GlChecks.checkThread(dualGlRenderer.glThread);
                int textureName2 = primary ? dualGlRenderer.primaryTextureName : dualGlRenderer.secondaryTextureName;
                SurfaceTexture surfaceTexture2 = new SurfaceTexture(textureName2);
                surfaceTexture2.setDefaultBufferSize(size2.getWidth(), size2.getHeight());
                Surface surface3 = new Surface(surfaceTexture2);
                loadTask2.provideSurface(surface3, dualSessionTask.executor, new DualSurfaceReleaser(dualSessionTask, surfaceTexture2, surface3));
                // Only the secondary texture gets a frame-available listener, so the session task
                // is called back for secondary frames and not for primary ones.
                if (primary) {
                    dualSessionTask.primaryTexture = surfaceTexture2;
                } else {
                    dualSessionTask.secondaryTexture = surfaceTexture2;
                    surfaceTexture2.setOnFrameAvailableListener(dualSessionTask, dualSessionTask.handler);
                }
                return;
            case 7:
                DualSessionTask dualSessionTask2 = (DualSessionTask) this.target;
                OutputTarget outputTarget3 = (OutputTarget) this.payload;
                // Works the same way as kind 2 but for the dual session, with consumer index 3.
                Surface surface4 = outputTarget3.obtainSurface(dualSessionTask2.executor, new IndexedConsumer(dualSessionTask2, 3, outputTarget3));
                dualSessionTask2.renderer.registerOutputSurface(surface4);
                dualSessionTask2.outputSurfaces.put(outputTarget3, surface4);
                return;
            case 8:
                PendingResult pendingResult = (PendingResult) this.target;
                pendingResult.resume((Outcome) this.payload);
                return;
            case 9:
                ItemSet itemSet = (ItemSet) this.target;
                TransitionRecord transitionRecord = (TransitionRecord) this.payload;
                Set set = new HashSet<>();
                // A null item set is allowed and leaves the set empty.
                if (itemSet != null) {
                    set.addAll(itemSet.items);
                }
                ((ExitTransitionRecordBinding) transitionRecord.descriptor).getClass();
                return;
            case 10:
                ((Executor) this.target).execute((Runnable) this.payload);
                return;
            case 11:
                EventSource eventSource = (EventSource) this.target;
                SessionEvent sessionEvent = (SessionEvent) this.payload;
                eventSource.eventConsumer.accept(sessionEvent);
                return;
            case 12:
                SessionController sessionController = (SessionController) this.target;
                SessionHandle sessionHandle = (SessionHandle) this.payload;
                // A handle that is no longer the active session is ignored, so updates from a
                // replaced session never reach the controller.
                if (sessionHandle == sessionController.activeSession) {
                    sessionController.onActiveSessionUpdated();
                    return;
                }
                return;
            case 13:
                SessionObserver sessionObserver = (SessionObserver) this.target;
                CameraParams cameraParams = (MutableCameraParams) this.payload;
                ((ArrayList) cameraParams.registry.entries).remove(sessionObserver);
                cameraParams.observers.remove(sessionObserver);
                return;
            case 14:
                TaskTracker taskTracker = (TaskTracker) this.target;
                Runnable runnable = (Runnable) this.payload;
                // getClass throws NullPointerException on a null tracker before the task runs.
                taskTracker.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    taskTracker.onTaskFinished();
                }
            case 15:
                LifecycleBinding binding = (LifecycleBinding) this.target;
                Lifecycle lifecycle = (Lifecycle) this.payload;
                // A released binding never attaches, so a binding released before this runs does
                // not start observing the lifecycle.
                if (!binding.released) {
                    binding.lifecycle = lifecycle;
                    lifecycle.addObserver(binding);
                    return;
                }
                return;
            case 16:
                b0_2 errorSink = (b0_2) this.target;
                Throwable throwable = (Throwable) this.payload;
                errorSink.getClass();
                // Every throwable is logged, but only an AudioException is passed on below; any
                // other throwable stops here.
                DebugLogger.error("Recorder", "Error occurred after audio source started.", throwable);
                if (throwable instanceof AudioException) {
                    ((IndexedConsumer) errorSink.y).accept(throwable);
                    return;
                }
                return;
            case 17:
                AudioInput audioInput = (AudioInput) this.target;
                EncoderInput encoderInput = (EncoderInput) this.payload;
                // Ordinal 0 or 1 goes on to the input swap, ordinal 2 throws, and any higher
                // ordinal returns without change. For example, ordinal 1 with a new input calls
                // setEncoderInput, while ordinal 3 does nothing.
                int state = StateIndex.ordinal(audioInput.state);
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            throw new AssertionError("AudioSource is released");
                        }
                        return;
                    }
                }
                // Setting the same input again is skipped.
                if (audioInput.encoderInput != encoderInput) {
                    audioInput.setEncoderInput(encoderInput);
                    return;
                }
                return;
            case 18:
                AudioInput audioInput2 = (AudioInput) this.target;
                ResultCompleter completer = (ResultCompleter) this.payload;
                audioInput2.getClass();
                try {
                    int state2 = StateIndex.ordinal(audioInput2.state);
                    // Teardown happens only for ordinal 0 or 1; in any other state the completer
                    // is still set to null.
                    if (state2 == 0 || state2 == 1) {
                        audioInput2.setEncoderInput(null);
                        audioInput2.reader.stopped.getAndSet(true);
                        AudioWorker audioWorker = audioInput2.worker;
                        // getAndSet makes the release one-shot: only the caller that first flips
                        // the flag queues WorkerTask with index 3.
                        if (!audioWorker.released.getAndSet(true)) {
                            audioWorker.executor.execute(new WorkerTask(audioWorker, 3));
                        }
                        audioInput2.stopReading();
                        audioInput2.setState(3);
                    }
                    completer.set(null);
                    return;
                } catch (Throwable th) {
                    completer.setException(th);
                    return;
                }
            case 19:
                AudioInput audioInput3 = (AudioInput) this.target;
                b0_2 levelSink = (b0_2) this.payload;
                double audioLevel = audioInput3.audioLevel;
                ((LevelHolder) levelSink.X).audioLevel = audioLevel;
                return;
            case 20:
                DomWebView.b((ScrollToParam) this.target, (DomWebView) this.payload);
                return;
            case 21:
                ((EventSubscriber) this.target).onEvent((Event) this.payload);
                return;
            case 22:
                CameraSnapshot cameraSnapshot = (CameraSnapshot) this.target;
                Event event = (Event) this.payload;
                // CopyOnWriteArrayList iterators walk a snapshot, so subscribers added or removed
                // during delivery do not change this pass.
                Iterator<EventSubscriber> it = ((CopyOnWriteArrayList) cameraSnapshot.subscribers).iterator();
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                while (it.hasNext()) {
                    it.next().onEvent(event);
                }
                return;
            case 23:
                CommandWrapper commandWrapper = (CommandWrapper) this.target;
                InputBuffer inputBuffer = (InputBuffer) this.payload;
                commandWrapper.inputBuffers.remove(inputBuffer);
                return;
            case 24:
                Executor executor = (Executor) this.target;
                EncoderCallback encoderCallback = (EncoderCallback) this.payload;
                // A null callback fails here, on the calling thread, instead of later on the
                // executor's thread.
                Objects.requireNonNull(encoderCallback);
                executor.execute(new EncoderTask(5, encoderCallback));
                return;
            case 25:
                CommandWrapper commandWrapper2 = (CommandWrapper) this.target;
                ResultCompleter completer2 = (ResultCompleter) this.payload;
                commandWrapper2.completers.remove(completer2);
                return;
            case 26:
                Map.Entry entry = (Map.Entry) this.target;
                FrameResult frameResult = (FrameResult) this.payload;
                ((ResultListener) entry.getKey()).onResult(frameResult);
                return;
            case 27:
                EncoderInput encoderInput2 = (EncoderInput) this.target;
                ResultListener resultListener = (ResultListener) this.payload;
                Map listeners = encoderInput2.listeners;
                // getClass works as a null check, so a null listener throws instead of being
                // passed to remove.
                resultListener.getClass();
                listeners.remove(resultListener);
                return;
            case 28:
                ((ResultListener) this.target).onResult((FrameResult) this.payload);
                return;
            default:
                // Reached for kind 29 and for any other value not handled above.
                EncoderCallback encoderCallback2 = (EncoderCallback) this.target;
                Throwable codecException = (MediaCodec.CodecException) this.payload;
                CommandWrapper commandWrapper3 = encoderCallback2.encoder;
                // Ordinals 1 to 6 report the codec error with code 1, ordinals 0, 7 and 8 drop it,
                // and any other ordinal throws with the state's name. For example, ordinal 4
                // reports the error and ordinal 7 ignores it.
                switch (StateIndex.ordinal(commandWrapper3.state)) {
                    case 0:
                    case 7:
                    case 8:
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        commandWrapper3.notifyError(1, codecException.getMessage(), codecException);
                        break;
                    default:
                        throw new IllegalStateException("Unknown state: ".concat(StateNames.nameOf(commandWrapper3.state)));
                }
                return;
        }
    }
}
