/*
 * Bundles many unrelated suspending jobs behind one class. Each constructor stores a kind code, up
 * to four untyped slots and a quality number, and invoke(receiver) switches on the kind to one
 * private method that casts the slots back to their real types. The jobs cover barcode scanning,
 * opening cameras and submitting capture requests, flow sharing, serial and latest-wins task
 * running, directory copying, text classification, icon loading, focus, hover and scroll handling,
 * image saving and animation frames. A constructor must be paired with the receiver its kind
 * expects, because a wrong slot type only fails with a cast error when invoke runs.
 */
package app.capture

import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Base64
import android.util.Log
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import androidx.lifecycle.LifecycleOwner
import app.animation.Animator
import app.animation.MotionConfig
import app.animation.MotionSpec
import app.animation.ScalePredicate
import app.barcode.Barcode
import app.barcode.BarcodeScanner
import app.barcode.ScanFailure
import app.bridge.Promise
import app.camera.CameraController
import app.camera.CameraException
import app.camera.CameraKit
import app.camera.CaptureConfig
import app.camera.RequestSubmitter
import app.collections.ScopeReader
import app.events.FocusEvent
import app.events.HoverEvent
import app.flow.FlowDefaults
import app.focus.FocusChangeHandler
import app.focus.FocusManager
import app.focus.FocusUpdateBlock
import app.geometry.IntBounds
import app.geometry.RectConversions
import app.icon.IconResult
import app.ids.CameraIds
import app.input.EventProcessor
import app.input.FrameStep
import app.input.ScrollSource
import app.layout.LayoutScope
import app.lifecycle.CompositionObserver
import app.logging.CollectionUtils
import logging.DebugLogger
import app.node.DragConfig
import app.node.DragState
import app.node.FocusEventBlock
import app.node.FocusEventNode
import app.node.FocusNode
import app.node.FocusNodeCallback
import app.node.HoverNode
import app.node.ScrollTarget
import app.options.CaptureOptions
import app.range.FloatBounds
import app.runner.CameraOpenConfig
import app.runner.CameraOpener
import app.runner.ClassifierFactory
import app.runner.CountPredicate
import app.runner.FlowCollectorAdapter
import app.runner.IconLoadBlock
import app.runner.OpenCallback
import app.runner.OpenOutcome
import app.runner.OpenSuccess
import app.runner.StatePredicate
import app.runtime.CompositionHost
import app.runtime.MutableValue
import app.runtime.RecomposeBlock
import app.runtime.SnapshotSupport
import app.runtime.ValueHolder
import app.scroll.ScrollCaptureController
import app.scroll.ScrollReader
import app.scroll.ScrollState
import app.securestore.SecureStoreWriter
import app.session.Pipeline
import app.storage.CopyFileBlock
import app.storage.FileOperationException
import app.storage.StorageEntry
import app.tasks.TaskBlock
import app.tasks.TextSnapshotReader
import app.text.ClassifierHolder
import app.text.LengthTracker
import app.text.TextChangeFilter
import app.text.TextFieldController
import app.text.TextFieldState
import app.text.TextFieldSupport
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import app.ui.BitmapScanBlock
import app.ui.FocusTarget
import app.ui.PointerScope
import app.ui.ScopeHolder
import app.ui.ScrollChangeCollector
import app.work.ActiveTask
import app.work.SerialGate
import com.facebook.react.uimanager.BarcodeConverter
import expo.modules.imagemanipulator.ManipulateOptions
import expo.modules.securestore.SecureStoreOptions
import expo.modules.ui.icon.IconView
import expo.modules.ui.icon.Source
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Holds the kind code that selects the branch in invoke, plus four slots whose meaning depends on
 * that kind. Only saveImage reads quality, and every public constructor except the image one
 * passes zero for it.
 */
class PipelineCoroutine private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val quality: Int
) {

    /**
     * Kind 2 stores the gate and block in the third and fourth slots, which is where runExclusive
     * reads them.
     */
    constructor(gate: SerialGate, block: suspend CoroutineScope.() -> Any?) :
        this(2, null, null, gate, block, 0)

    constructor(processor: EventProcessor) :
        this(3, null, null, null, processor, 0)

    /**
     * Kind 7 is built by launchSharing once for each command. It puts upstream in second, the
     * shared flow in third and the initial value in fourth, matching what applySharingCommand
     * reads.
     */
    constructor(upstream: Flow<Any?>, shared: MutableSharedFlow<Any?>, initialValue: Any?) :
        this(7, null, upstream, shared, initialValue, 0)

    /**
     * Kind 8 keeps the start policy in first. launchSharing compares that policy by identity
     * against Eagerly and Lazily.
     */
    constructor(
        started: SharingStarted,
        upstream: Flow<Any?>,
        shared: MutableSharedFlow<Any?>,
        initialValue: Any?
    ) : this(8, started, upstream, shared, initialValue, 0)

    constructor(holder: ClassifierHolder, block: suspend (TextClassifier?) -> Any?) :
        this(12, null, null, holder, block, 0)

    /**
     * In the generic forms the caller supplies the kind, and any slot left out stays null. The
     * kind must therefore be one whose method reads only the filled slots.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, first, second, third, fourth, 0)

    constructor(second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, null, second, third, fourth, 0)

    constructor(third: Any?, fourth: Any?, kind: Int) :
        this(kind, null, null, third, fourth, 0)

    /**
     * Kind 11 reorders its arguments: the bitmap goes in second and the options in third, which is
     * how saveImage reads them back.
     */
    constructor(
        path: String,
        options: ManipulateOptions,
        bitmap: Bitmap,
        quality: Int,
        base64Result: Ref.ObjectRef<String?>
    ) : this(11, path, bitmap, options, base64Result, quality)

    /**
     * In kind 4 the factory in second builds, on each run, the value that is handed to block. The
     * reference tracks the task that is currently running.
     */
    constructor(
        factory: (CoroutineScope) -> Any?,
        reference: AtomicReference<ActiveTask?>,
        block: suspend (Any?) -> Any?
    ) : this(4, null, factory, reference, block, 0)

    /**
     * Kind 20 also reorders: requests go in second and the deferreds in fourth, and third stays
     * null.
     */
    constructor(cameraKit: CameraKit, deferreds: ArrayList<CompletableDeferred<*>>, requests: ArrayList<*>) :
        this(20, cameraKit, requests, null, deferreds, 0)

    constructor(controller: CameraController, second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, controller, second, third, fourth, 0)

    /**
     * Only the branches that need a scope, a SharingCommand or a PointerScope cast the receiver,
     * so for every other kind it may be anything, including null. Any kind not listed, such as 25,
     * falls through to runFrameLoop.
     */
    suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> scanBarcodes()
        1 -> openCamera()
        2 -> runExclusive(receiver as CoroutineScope)
        3 -> processEvents(receiver as CoroutineScope)
        4 -> runLatest(receiver as CoroutineScope)
        5 -> copyDirectory(receiver as CoroutineScope)
        6 -> saveSecureItem()
        7 -> applySharingCommand(receiver as SharingCommand)
        8 -> launchSharing()
        9 -> runPointerScope(receiver as PointerScope)
        10 -> runFocusScope()
        11 -> saveImage()
        12 -> classifyText()
        13 -> loadIcon()
        14 -> observeLifecycle()
        15 -> collectScrollChanges()
        16 -> observeTextLength()
        17 -> dispatchHoverEvents(receiver as CoroutineScope)
        18 -> dispatchFocusEvents(receiver as CoroutineScope)
        19 -> captureScrollImage()
        20 -> submitRequestInternal()
        21 -> updateParameters()
        22 -> submitRequestLists()
        23 -> submitAndAwait()
        24 -> animateToTarget()
        else -> runFrameLoop(receiver as CoroutineScope)
    }

    /**
     * Decodes the bitmap on the IO dispatcher, keeps only barcodes whose format is in the allowed
     * list, and resolves the promise with their converted results. If the scan finds two codes but
     * formats holds only the first one's format, the promise gets a one-element list. Any
     * Exception inside the try, including a cancellation during the IO step or a failed cast,
     * rejects the promise instead of propagating.
     */
    private suspend fun scanBarcodes(): Any? {
        val promise = third as Promise
        try {
            val scanner = first as BarcodeScanner
            val bitmap = second as Bitmap
            val barcodes = withContext(Dispatchers.IO, BitmapScanBlock(bitmap, scanner, null, 6)) as Iterable<*>
            val formats = fourth as ArrayList<*>
            val matching = ArrayList<Barcode>()
            for (item in barcodes) {
                val barcode = item as Barcode
                if (formats.contains(barcode.format)) {
                    matching.add(barcode)
                }
            }
            promise.resolve(matching.map { BarcodeConverter.toResult(it) })
        } catch (e: Exception) {
            Log.e("n", "ML Kit scanning failed: " + e.message)
            promise.reject(ScanFailure(7))
        }
        return Unit
    }

    /**
     * Opens the camera, then suspends until its state flow emits a value the predicate accepts.
     * Only an OpenSuccess state yields a session and camera; every other path returns an
     * OpenOutcome with both fields null, so callers must check for nulls rather than catch an
     * error.
     */
    private suspend fun openCamera(): Any? {
        val cameraId = third as String
        val opener = second as CameraOpener
        val config = fourth as CameraOpenConfig
        val camera = opener.open(cameraId, config, OpenCallback(7)).camera
        if (camera == null) {
            Log.e("CXCP", "Failed to open " + CameraIds.format(cameraId) + "!")
            return OpenOutcome(null, null)
        }
        // first has no timeout, so this suspends for as long as no state passes the predicate.
        val state = camera.state.first(StatePredicate(2, null, 3))
        return if (state is OpenSuccess) {
            Log.i("CXCP", CameraIds.format(cameraId) + " opened successfully.")
            OpenOutcome(state.session, camera)
        } else {
            Log.e("CXCP", "Failed to open " + CameraIds.format(cameraId) + "!")
            OpenOutcome(null, null)
        }
    }

    /**
     * Fails fast if the scope is already cancelled. It then runs the block under the gate's mutex
     * inside a fresh coroutineScope, so blocks that share a gate run one at a time. The lock is
     * held until every child the block launches has finished.
     */
    private suspend fun runExclusive(scope: CoroutineScope): Any? {
        scope.coroutineContext.ensureActive()
        val gate = third as SerialGate
        val block = fourth as suspend CoroutineScope.() -> Any?
        gate.mutex.withLock {
            coroutineScope(block)
        }
        return Unit
    }

    /**
     * Receives one event at a time while the scope is active and hands it, with the processor's
     * state, to process. The finally clears processor.job whether the loop ends by cancellation, a
     * closed channel or an exception from process.
     */
    private suspend fun processEvents(scope: CoroutineScope): Any? {
        val processor = fourth as EventProcessor
        try {
            while (scope.coroutineContext.isActive) {
                // The state is read before receive suspends, so each event is processed against
                // the state seen before waiting for it, not the state at its arrival.
                val state = processor.state
                val event = processor.events.receive()
                EventProcessor.process(processor, state, event)
            }
        } finally {
            processor.job = null
        }
        return Unit
    }

    /**
     * Implements latest-wins. The new task is published in the shared reference before the
     * previous one is cancelled and joined, so a later call always supersedes an earlier one. The
     * block then runs on the value the factory built from this scope.
     */
    private suspend fun runLatest(scope: CoroutineScope): Any? {
        val reference = third as AtomicReference<ActiveTask?>
        // The scope must carry a Job; the !! throws otherwise.
        val job = scope.coroutineContext[Job]!!
        val value = (second as (CoroutineScope) -> Any?)(scope)
        val task = ActiveTask(job, value)
        val previous = reference.getAndSet(task)
        if (previous != null) {
            // Joining waits for the old block, including its finally, to end before this block
            // starts.
            previous.job.cancelAndJoin()
        }
        // The finally runs on normal return and on cancellation alike. If a newer call has already
        // stored its task, compareAndSet fails and get no longer returns this task, so the loop
        // exits at once and leaves the newer entry alone.
        try {
            return (fourth as suspend (Any?) -> Any?)(task.value)
        } finally {
            // Clear the slot only while it still holds this task.
            while (!reference.compareAndSet(task, null) && reference.get() === task) {
            }
        }
    }

    /**
     * Both entries must be directories, otherwise an IllegalArgumentException is thrown before
     * anything is copied. File copies are launched as children of the given scope, so that scope,
     * not this return, tracks when they finish.
     */
    private suspend fun copyDirectory(scope: CoroutineScope): Any? {
        val source = second as StorageEntry
        val destination = third as StorageEntry
        if (!source.isDirectory()) {
            throw IllegalArgumentException("Source must be directory")
        }
        if (!destination.isDirectory()) {
            throw IllegalArgumentException("Dest must be directory")
        }
        // Each call creates its own four-permit semaphore and shares it with the whole recursive
        // walk, so separate copy jobs do not share the limit.
        copyDirectoryRecursive(
            Semaphore(4),
            scope,
            fourth as Function2<Any?, Any?, Any?>,
            source,
            destination
        )
        return Unit
    }

    /**
     * Passes the key, value and options straight to setItem with a fixed false flag, and any
     * failure from setItem propagates to the caller.
     */
    private suspend fun saveSecureItem(): Any? {
        val store = first as SecureStoreWriter
        store.setItem(second as String, third as String, fourth as SecureStoreOptions, false)
        return Unit
    }

    /**
     * START forwards every upstream value into the shared flow and suspends until upstream
     * completes or this collection is cancelled. STOP needs no work here, because collectLatest in
     * launchSharing has already cancelled the running START.
     */
    private suspend fun applySharingCommand(command: SharingCommand): Any? {
        val shared = third as MutableSharedFlow<Any?>
        val initialValue = fourth
        when (command) {
            SharingCommand.START -> (second as Flow<Any?>).collect(shared)
            SharingCommand.STOP -> {
            }
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                // The NO_VALUE sentinel means there is no initial value, so the replay cache is
                // cleared. Otherwise the initial value is emitted again.
                if (initialValue === FlowDefaults.NO_VALUE) {
                    shared.resetReplayCache()
                } else {
                    shared.tryEmit(initialValue)
                }
            }
        }
        return Unit
    }

    /**
     * Chooses how upstream feeds the shared flow from the start policy, compared by identity.
     * Eagerly collects at once, and Lazily waits for the first subscriber and then collects. Any
     * other policy is driven by the commands it derives from the subscriber count.
     */
    private suspend fun launchSharing(): Any? {
        val upstream = second as Flow<Any?>
        val shared = third as MutableSharedFlow<Any?>
        val started = first as SharingStarted
        if (started === SharingStarted.Eagerly) {
            upstream.collect(shared)
            return Unit
        }
        if (started !== SharingStarted.Lazily) {
            val initialValue = fourth
            // collectLatest cancels the handling of the previous command whenever a new one
            // arrives, so a STOP interrupts a running START's collection. distinctUntilChanged
            // drops repeats of the same command.
            started.command(shared.subscriptionCount)
                .dropWhile(StatePredicate(2, null, 4))
                .distinctUntilChanged()
                .distinctUntilChanged()
                .collectLatest { command ->
                    PipelineCoroutine(upstream, shared, initialValue).invoke(command)
                }
            return Unit
        }
        // Lazily: wait for the first subscriber before collecting upstream.
        shared.subscriptionCount.first(CountPredicate(2, null, 1))
        upstream.collect(shared)
        return Unit
    }

    /**
     * Runs a block built from the pointer scope, the callback, the drag state and the config
     * inside a coroutineScope. The Nothing return type means this ends only by throwing, for
     * example on cancellation.
     */
    private suspend fun runPointerScope(pointerScope: PointerScope): Nothing =
        coroutineScope(
            SuspendBlock(
                pointerScope,
                second as Function1<*, *>,
                third as DragState,
                fourth as DragConfig,
                null
            )
        )

    /**
     * Wires a node callback, an update block and a change handler around the focus manager, then
     * runs them with a scroll source for the layout inside one coroutineScope. It returns only
     * after everything that block launches has finished.
     */
    private suspend fun runFocusScope(): Any? {
        val node = first as FocusNode
        // contentReceiver is read once, before the scope starts, so this run does not see later
        // changes to it.
        val receiver = node.contentReceiver
        val manager = second as FocusManager
        val layout = third as LayoutScope
        val target = fourth as FocusTarget
        val callback = FocusNodeCallback(node, 11)
        val update = FocusUpdateBlock(receiver, manager, null, 0)
        val handler = FocusChangeHandler(target, manager, callback, 15)
        coroutineScope(SuspendBlock(layout, update, handler, ScrollSource(layout), null))
        return Unit
    }

    /**
     * This method does not suspend. It writes the bitmap to the path at the stored quality, which
     * Bitmap.compress expects in the range 0 to 100. When the options ask for base64, it
     * compresses a second time into memory and stores the encoding in the shared ref for the
     * caller to read. An unopenable path throws from FileOutputStream before any compression, and
     * use closes both streams even if compress throws.
     */
    private fun saveImage(): Any? {
        val path = first as String
        FileOutputStream(path).use { stream ->
            val options = third as ManipulateOptions
            val bitmap = second as Bitmap
            val base64Result = fourth as Ref.ObjectRef<String?>
            val compressFormat = options.format.compressFormat
            bitmap.compress(compressFormat, quality, stream)
            if (options.base64) {
                ByteArrayOutputStream().use { buffer ->
                    bitmap.compress(compressFormat, quality, buffer)
                    // NO_WRAP produces a single line with no inserted line breaks.
                    base64Result.element = Base64.encodeToString(buffer.toByteArray(), Base64.NO_WRAP)
                }
            }
        }
        return Unit
    }

    /**
     * Reuses the holder's classifier when it exists and is not destroyed. Otherwise it tries to
     * create one within 300 ms while holding the holder's mutex, so concurrent callers never
     * create at the same time. The lock is released before the task runs, and the task's result is
     * returned only if it finishes within 200 ms; a timeout yields null. A null classifier from a
     * creation timeout is still passed to the task.
     */
    private suspend fun classifyText(): Any? {
        val holder = third as ClassifierHolder
        val classifier = holder.mutex.withLock {
            val current = holder.classifier
            if (current != null && !current.isDestroyed) {
                current
            } else {
                withTimeoutOrNull(300L, ClassifierFactory(holder, null, 6)) as TextClassifier?
            }
        }
        return withTimeoutOrNull(200L, TaskBlock(classifier, fourth as Function2<*, *, *>, null))
    }

    /**
     * Clears both the image and tint states first, so both hold null while loading and whenever
     * nothing resolves. A null source or an unresolved URI returns right after clearing. Otherwise
     * the icon loads on the IO dispatcher, and both parts of the result are written back.
     */
    private suspend fun loadIcon(): Any? {
        val iconView = second as IconView
        val tintState = fourth as MutableValue
        val imageState = third as MutableValue
        IconView.`Content$lambda$4`(imageState, null)
        IconView.`Content$lambda$7`(tintState, null)
        val source = first as Source?
        val uri = if (source != null) iconView.resolveUri(source) else null
        if (uri == null) {
            return Unit
        }
        val loader = iconView.iconLoader
        val result = withContext(Dispatchers.IO, IconLoadBlock(uri, loader, null, 16)) as IconResult
        IconView.`Content$lambda$4`(imageState, result.imageVector)
        IconView.`Content$lambda$7`(tintState, result.drawable)
        return Unit
    }

    /**
     * Gives the optional holder a new scope on the host's parent context, then runs the recompose
     * block in the host's effect context. The observer is removed from the owner's lifecycle
     * however that run ends, including by cancellation.
     */
    private suspend fun observeLifecycle(): Any? {
        val observer = fourth as CompositionObserver
        val owner = third as LifecycleOwner
        val host = second as CompositionHost
        val holder = (first as Ref.ObjectRef<ScopeHolder?>).element
        if (holder != null) {
            holder.scope = CoroutineScope(host.parentContext)
        }
        try {
            val block = RecomposeBlock(host, null)
            // The frame clock is taken from the caller's context before the switch, so the block
            // keeps using the caller's clock inside effectContext.
            val frameClock = SnapshotSupport.frameClock(coroutineContext)
            withContext(host.effectContext, SuspendBlock(host, block, frameClock, null, 7))
        } finally {
            owner.lifecycle.removeObserver(observer)
        }
        return Unit
    }

    /**
     * Turns reads of the scroll state into a snapshot flow and feeds each emitted value to a
     * collector built with the callback, target and bounds. It suspends until that collection ends
     * or is cancelled.
     */
    private suspend fun collectScrollChanges(): Any? {
        val scrollState = first as ScrollState
        val onChange = second as Function1<*, *>
        val target = third as ScrollTarget
        val bounds = fourth as FloatBounds
        SnapshotSupport.snapshotFlow(ScrollReader(scrollState, 1))
            .collect(ScrollChangeCollector(scrollState, onChange, target, bounds, 4))
        return Unit
    }

    /**
     * Does nothing for a read-only controller. Otherwise it seeds a counter with the current text
     * length, then collects snapshot changes through a filter into a tracker. The tracker shares
     * that counter, so each emission sees the value left by the one before.
     */
    private suspend fun observeTextLength(): Any? {
        val textState = second as TextFieldState
        if (!TextFieldSupport.isReadOnly(first as TextFieldController)) {
            val length = Ref.IntRef()
            length.element = textState.snapshot().text.length
            val changes = SnapshotSupport.snapshotFlow(TextSnapshotReader(textState, 1))
            val controller = first
            val scope = third as CoroutineScope
            val holder = fourth as ValueHolder
            val tracker = LengthTracker(length, controller, scope, holder, null, 2)
            changes.collect(FlowCollectorAdapter(TextChangeFilter.INSTANCE, tracker))
        }
        return Unit
    }

    /**
     * Consumes hover events until the channel closes, launching each handler in the scope without
     * waiting for it. Each turn skips at most one older event. With A, B and C queued, the first
     * turn receives A, takes B and handles B; the next turn handles C, so A is never handled.
     */
    private suspend fun dispatchHoverEvents(scope: CoroutineScope): Any? {
        val channel = third as ReceiveChannel<HoverEvent>
        for (received in channel) {
            var event = received
            // Skip to the newest pending event, if any.
            val latest = channel.tryReceive().getOrNull()
            if (latest != null) {
                event = latest
            }
            scope.launch(block = TaskBlock(fourth as HoverNode, event, null, 21))
        }
        return Unit
    }

    private suspend fun dispatchFocusEvents(scope: CoroutineScope): Any? {
        val channel = third as ReceiveChannel<FocusEvent>
        for (received in channel) {
            var event = received
            // Skip to the newest pending event, if any.
            val latest = channel.tryReceive().getOrNull()
            if (latest != null) {
                event = latest
            }
            // Focus events use the same coalescing as hover. Because each handler runs in its own
            // launched coroutine, handlers for successive events may overlap.
            scope.launch(block = FocusEventBlock(fourth as FocusEventNode, event, null, 4))
        }
        return Unit
    }

    /**
     * Converts rect to IntBounds, asks the controller to render that part of the session, and
     * passes the returned bounds to the consumer as a Rect. The consumer is not called if
     * requestImage throws.
     */
    private suspend fun captureScrollImage(): Any? {
        val controller = first as ScrollCaptureController
        val session = second as ScrollCaptureSession
        val rect = third as Rect
        val bounds = ScrollCaptureController.requestImage(
            controller,
            session,
            IntBounds(rect.left, rect.top, rect.right, rect.bottom)
        )
        (fourth as Consumer<Rect>).accept(RectConversions.toRect(bounds))
        return Unit
    }

    /**
     * Acquires a session, submits the requests and releases the session through use. If that is
     * cancelled, every deferred is completed with a camera-closed error and the method returns
     * normally. When flushed was set, it then waits for all deferreds and for the session gate to
     * go idle.
     */
    private suspend fun submitRequestInternal(): Any? {
        val deferreds = fourth as ArrayList<CompletableDeferred<*>>
        val cameraKit = first as CameraKit
        val requests = second as ArrayList<*>
        var flushed = false
        try {
            if (DebugLogger.isEnabled("CXCP")) {
                Log.d("CXCP", "CapturePipeline#submitRequestInternal: Acquiring session for submitting requests")
            }
            cameraKit.sessionManager.acquire().use { session ->
                val pipeline = session as Pipeline
                // flushed holds the result of CollectionUtils.isEmpty(requests) and decides both
                // the flush call and the final wait.
                flushed = CollectionUtils.isEmpty(requests)
                if (flushed) {
                    pipeline.flush()
                }
                if (DebugLogger.isEnabled("CXCP")) {
                    Log.d("CXCP", "CapturePipeline#submitRequestInternal: Submitting $requests")
                }
                pipeline.submit(requests)
            }
        } catch (e: CancellationException) {
            if (DebugLogger.isInfoEnabled()) {
                Log.i(
                    "CXCP",
                    "CapturePipeline#submitRequestInternal: CameraGraph.Session could not be acquired, requests may need re-submission"
                )
            }
            for (deferred in deferreds) {
                deferred.completeExceptionally(
                    CameraException(3, "Capture request is cancelled because camera is closed", null)
                )
            }
            return Unit
        }
        // This wait runs after use has released the session, so the session is not held while
        // waiting.
        if (flushed) {
            deferreds.awaitAll()
            cameraKit.sessionGate.value.awaitIdle()
        }
        return Unit
    }

    /**
     * Hands the parameters to the controller's processor and suspends on await, returning whatever
     * it yields.
     */
    private suspend fun updateParameters(): Any? =
        CameraController.processorOf(first as CameraController)
            .updateParameters(second as Map<*, *>, third as CaptureConfig, fourth as CaptureOptions)
            .await()

    /**
     * Works like updateParameters but for three request lists. The result is cast to Deferred
     * before awaiting, so any other result type fails with a cast error.
     */
    private suspend fun submitRequestLists(): Any? =
        (CameraController.processorOf(first as CameraController)
            .submitRequests(second as List<*>, third as List<*>, fourth as List<*>) as Deferred<*>)
            .await()

    /**
     * Waits for the submitted result but discards its value and returns Unit.
     */
    private suspend fun submitAndAwait(): Any? {
        val result = RequestSubmitter.submit(
            first as RequestSubmitter,
            second as CaptureConfig,
            third as Map<*, *>,
            fourth as CaptureOptions
        )
        result.await()
        return Unit
    }

    /**
     * Skips the animation when the target in first already equals the animator's target state.
     * Otherwise it animates with the spec read from the holder at this moment, then passes the
     * current value to the optional finish callback. If animateTo is cancelled or throws, the
     * callback is not called.
     */
    private suspend fun animateToTarget(): Any? {
        val animator = second as Animator
        if (first == animator.targetState.value) {
            return Unit
        }
        val spec = (third as ValueHolder).value as MotionSpec
        animator.animateTo(first, spec)
        val onFinished = (fourth as ValueHolder).value as ((Any?) -> Any?)?
        onFinished?.invoke(animator.currentValue)
        return Unit
    }

    /**
     * Loops until cancelled or until an exception escapes, running one FrameStep per frame with a
     * scale that starts at 1.
     */
    private suspend fun runFrameLoop(scope: CoroutineScope): Nothing {
        val scale = Ref.FloatRef()
        scale.element = 1.0f
        while (true) {
            // A new FrameStep is built on each turn, but all of them share the same FloatRef, so a
            // scale stored in one frame carries into the next.
            val step = FrameStep(third as MutableValue, fourth as MotionConfig, scale, scope)
            if (coroutineContext[InfiniteAnimationPolicy.Key] != null) {
                throw ClassCastException()
            }
            SnapshotSupport.frameClock(coroutineContext).withFrameNanos(step)
            // A zero scale pauses the loop until the scale changes again.
            if (scale.element == 0.0f) {
                SnapshotSupport.snapshotFlow(ScopeReader(9, scope)).first(ScalePredicate(2, null))
            }
        }
    }

    companion object {
        /**
         * Walks the source tree depth first. Subdirectories are created and recursed into on the
         * calling coroutine, sharing the same semaphore, so the limit covers the whole tree. Each
         * file takes a permit, gets a destination file and is copied by a block launched on IO in
         * the given scope, which also receives the semaphore. acquire suspends the walk whenever
         * all four permits are held. A missing name or a failed creation throws
         * FileOperationException and stops the walk, but copies already launched keep running.
         */
        @JvmStatic
        @Throws(FileOperationException::class, IOException::class)
        suspend fun copyDirectoryRecursive(
            semaphore: Semaphore,
            scope: CoroutineScope,
            block: Function2<Any?, Any?, Any?>,
            sourceDirectory: StorageEntry,
            destinationDirectory: StorageEntry
        ): Any? {
            for (item in sourceDirectory.listChildren() as Iterable<*>) {
                val child = item as StorageEntry
                val name = child.fileName
                    ?: throw FileOperationException("Child has no file name", 5)
                if (child.isDirectory()) {
                    // A null from createDirectory aborts the whole copy with an error that names
                    // the directory.
                    val dest = destinationDirectory.createDirectory(name)
                        ?: throw FileOperationException("Failed to create directory: $name", 6)
                    copyDirectoryRecursive(semaphore, scope, block, child, dest)
                } else {
                    semaphore.acquire()
                    try {
                        var mime = child.type
                        // Files with no type are created with the wildcard type.
                        if (mime == null) mime = "*/*"
                        val dest = destinationDirectory.createFile(mime, name)
                            ?: throw FileOperationException("Failed to create file: $name", 6)
                        scope.launch(Dispatchers.IO, block = CopyFileBlock(block, child, dest, semaphore, null))
                    } catch (e: Throwable) {
                        semaphore.release()
                        throw e
                    }
                }
            }
            return Unit
        }
    }
}
