/*
 * Runs one of 29 small, unrelated actions picked by the integer kind, using the receiver and
 * argument captured at construction, and returns the action's result or Unit. Each branch casts
 * receiver and argument to the types that branch expects, so the kind must be paired with matching
 * objects or invoke fails with a cast exception. The branches share no state with each other. They
 * read or mutate only the objects they are given: refs, registries, camera managers, text and
 * selection state, slot tables, modal hosts and encoder queries. Kinds outside 0 to 28 fall
 * through to the text-selection branch at the end.
 */
package app.coroutine

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.graphics.Canvas
import android.hardware.camera2.CameraManager
import android.os.Build
import android.util.Log
import android.util.Size
import android.view.textclassifier.TextClassification
import app.accessibility.AccessibilityDelegate
import app.back.BackPressCallback
import app.binding.BindingEntry
import app.binding.DerivedValue
import app.camera.events.CameraViewEvent
import app.camera.range.DynamicRange
import kotlin.jvm.internal.Reflection
import app.camera.pipeline.CameraComponentFactory
import app.converters.ConverterProvider
import app.functions.ResultSupplier
import app.datepicker.DatePickerSelection
import app.density.DensityScope
import app.dispatch.DispatchItem
import app.dispatch.ItemDispatcher
import app.draw.PaintSource
import app.draw.PaintTarget
import app.emitters.EventDispatchScope
import app.events.EventListenerRegistry
import app.events.model.NativeEvent
import geometry.PackedSize
import app.geometry.PixelSize
import app.geometry.offset.PackedOffset
import app.graphics.CanvasPainter
import app.input.CameraGraph
import app.input.FilteredText
import app.input.FlingNode
import app.input.OffsetMapping
import app.input.OffsetMappingMode
import app.input.SingleLineFilter
import app.input.TextFilterState
import app.inspect.CompositionLookup
import app.inspect.LookupResult
import app.inspect.SlotLocation
import app.layout.ComposeScopeHost
import nodes.NodeLocals
import app.layout.effects.LayerInvalidation
import app.layout.values.LocalKeys
import app.layout.values.LogicalSize
import app.modal.ModalHostView
import app.modal.close.ModalCloseHandler
import app.pages.PageConfig
import app.pages.PageController
import app.pages.PageState
import app.picker.PickerProps
import compat.ActivityOptionsHelper
import app.platform.AvailabilityCallback
import app.platform.CameraAvailabilityCallback
import app.platform.OperationRequest
import app.platform.SystemCameraListener
import app.platform.ui.InputModeState
import app.platform.ui.LinkOpener
import app.platform.ui.PlatformKeys
import app.processing.ProcessingBackend
import app.records.FieldBinding
import app.records.IntrospectableRecordStrategy
import app.records.PropertyBinding
import app.records.RecordConversionStrategy
import props.PropTypeAnnotation as RecordField
import app.records.RequiredField
import app.reflect.ReflectedProperty
import app.registry.ClassRegistry
import app.selection.TextSelectionState
import app.slots.SlotTableUtils
import app.state.MutableStateValue
import app.state.StateObject
import app.state.StateValue
import app.text.AnnotatedLink
import links.LinkTarget
import app.text.PackedRange
import app.text.StyledText
import app.text.UrlTarget
import app.text.input.HandleKind
import app.text.input.TextTransformScope
import app.text.input.TextTransformState
import app.text.snapshot.TextSnapshot
import app.types.DataTypeDescriptor
import app.util.AnnotationUtils
import app.util.ClassUtils
import app.util.MathUtils
import app.util.ReflectionUtils
import app.util.SizeUtils
import app.util.SlotUtils
import app.video.encoder.EncoderFinder
import app.video.quality.Qualities
import app.video.quality.Quality
import app.video.quality.QualityQuery
import app.video.quality.QualityResult
import app.video.range.DynamicRangeSupport
import app.video.range.ProfileTable
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.EventDispatcher
import com.facebook.react.views.modal.ReactModalHostManager
import expo.modules.camera.ExpoCameraView
import expo.modules.ui.DatePickerResult
import kotlin.jvm.internal.Ref

/**
 * Runs one of several small actions, chosen by [kind], on [receiver] and [argument].
 */
class DispatchCallable(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?
) : ResultSupplier {

    /**
     * Builds a kind-16 callable, so invoke opens the link's URL target through the opener.
     */
    constructor(state: TextTransformState?, link: AnnotatedLink, opener: LinkOpener) : this(link, 16, opener)

    /**
     * Dispatches on kind. Branches that only cause side effects return Unit, and the others return
     * the object they build. Kind 15 can return null, and kind 25 returns null when the filter
     * changes nothing.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val node = receiver as MeasuredNode
                val host = argument as ComposeScopeHost
                // Overwrites any earlier pendingResult with one built from the host owner's size,
                // the layout direction and the host itself.
                node.pendingResult = node.resultFactory.create(host.owner.size(), host.layoutDirection, host)
                return Unit
            }
            // Stores the value that the camera session resolves for the default key into the ref,
            // where the caller reads it after invoke returns.
            1 -> {
                (receiver as Ref.ObjectRef<Any?>).element = NodeLocals.currentValueOf(argument as CameraSession, LocalKeys.defaultKey)
                return Unit
            }
            // Passes the event and view straight through and returns whatever that call returns.
            2 -> return ExpoCameraView.e(receiver as CameraViewEvent, argument as ExpoCameraView)
            3 -> {
                // Turns every introspected property that carries a RecordField annotation into a
                // FieldBinding. Unannotated properties are skipped, and the bindings keep the
                // order of introspection.properties.
                val strategy: RecordConversionStrategy = receiver as IntrospectableRecordStrategy
                val converterProvider = argument as ConverterProvider
                // Fails with IllegalArgumentException when the descriptor's handle offers no
                // introspection data, so no bindings are built at all.
                val introspection = (strategy.descriptor as DataTypeDescriptor).handle.introspection()
                    ?: throw IllegalArgumentException("Introspectable data is required for IntrospectableRecordConversionStrategy")
                val properties = introspection.properties

                val bindings = ArrayList<FieldBinding>()
                for (property in properties) {
                    val annotation = property.annotations.firstOrNull { (it.y as Class<*>) == RecordField::class.java }
                    val binding = if (annotation != null) {
                        // The lookup runs on an empty map, so the key is always the property name.
                        // For example, a property named width gets the key width, and the
                        // emptiness check below falls back to the name again.
                        var key = emptyMap<String, Any>().getOrDefault("key", property.name) as String
                        if (key.isEmpty()) {
                            key = property.name
                        }
                        // A field is required when any of its annotations matches RequiredField,
                        // and having several such annotations changes nothing.
                        val required = property.annotations.any { (it.y as Class<*>) == RequiredField::class.java }
                        val typeHandle = ClassUtils.typeHandleOf(property.type)
                        val typeArguments = TypeArgumentSupplier(5)
                        val dataTypeDescriptor = DataTypeDescriptor(typeHandle, typeArguments)
                        // The setter is bound to the introspected property, so the FieldBinding
                        // can later write converted values into a record instance.
                        val setter: (Any?, Any?) -> Unit = property::set
                        // Each property gets its own converter from the provider, based on the
                        // descriptor built from its type.
                        val converter = converterProvider.converterFor(dataTypeDescriptor)
                        FieldBinding(key, dataTypeDescriptor, setter, converter, required)
                    } else {
                        null
                    }
                    if (binding != null) {
                        bindings.add(binding)
                    }
                }
                return bindings
            }
            4 -> {
                // Maps each RecordField-annotated member property of the descriptor's raw class to
                // a PropertyBinding that holds its converter, the annotation and the required
                // flag.
                val descriptor = receiver as DataTypeDescriptor
                val converterProvider = argument as ConverterProvider
                val properties = AnnotationUtils.memberProperties(Reflection.getOrCreateKotlinClass(descriptor.handle.rawClass()))
                val entries = ArrayList<Pair<ReflectedProperty, PropertyBinding>>()
                for (property in properties) {
                    val annotation = property.annotations().firstOrNull { it is RecordField } as RecordField?
                    val entry = if (annotation != null) {
                        val converter = converterProvider.converterFor(ReflectionUtils.toTypeDescriptor(property.returnType()))
                        // The required flag is true when any annotation on the property is a
                        // RequiredField instance.
                        val required = property.annotations().firstOrNull { it is RequiredField } != null
                        Pair(property, PropertyBinding(converter, annotation, required))
                    } else {
                        null
                    }
                    if (entry != null) {
                        entries.add(entry)
                    }
                }
                // toMap keeps the iteration order of the collected pairs, and if a property
                // appeared twice the later pair would win.
                return entries.toMap()
            }
            // Hands the request to the operation's handle method and returns Unit.
            5 -> {
                (receiver as ConcurrentOperation).handle(argument as OperationRequest)
                return Unit
            }
            // Kinds 6, 7 and 8 all remove a camera availability callback. They differ only in
            // where the CameraManager comes from and in the callback's declared type.
            6 -> {
                (receiver as CameraManager).unregisterAvailabilityCallback(argument as AvailabilityCallback)
                return Unit
            }
            7 -> {
                // Uses the listener's own cameraManager rather than a manager passed in, so the
                // callback must have been registered on that same manager.
                val systemCameraListener = receiver as SystemCameraListener
                val cameraAvailabilityCallback = argument as CameraAvailabilityCallback
                systemCameraListener.cameraManager.unregisterAvailabilityCallback(cameraAvailabilityCallback)
                return Unit
            }
            // Same removal as kind 6, with the callback typed as CameraAvailabilityCallback.
            8 -> {
                (receiver as CameraManager).unregisterAvailabilityCallback(argument as CameraAvailabilityCallback)
                return Unit
            }
            9 -> {
                // Finds where the target object lives in the composition's slot table and returns
                // the path to it, followed by the composition's additional entries.
                val lookup = receiver as CompositionLookup
                val target = argument
                val composition = lookup.composition
                val slotTable = composition.slotTable
                // The reader is closed in the finally block, so an exception during the scan still
                // releases it.
                val reader = slotTable.openReader()
                var location: SlotLocation? = null

                // Finds the first group whose node or one of whose slots holds the target.
                try {
                    // Groups are scanned in ascending order and the first hit ends the search.
                    // Within a group, the node is checked before the slots.
                    search@ for (group in 0 until slotTable.groupsSize) {
                        if (reader.isNode(group)) {
                            val node = reader.node(group)
                            // The comparison uses identity, so an equal but distinct object does
                            // not match. A StateObject matches when the object it wraps is the
                            // target itself.
                            if (node === target || (node as? StateObject)?.wrapped() === target) {
                                // A null slot index marks a hit on the group's node rather than on
                                // one of its slots.
                                location = SlotLocation(group, null)
                                break@search
                            }
                        }
                        val groups = reader.groups
                        val start = SlotTableUtils.slotStart(groups, group)
                        val next = group + 1
                        // A group's slots run from its own slot start up to the slot start stored
                        // for the next group. The last group ends at slotsSize instead. For
                        // example, with start 10 and a next start of 14, indices 0 to 3 are
                        // searched.
                        val end = if (next < reader.groupCount) groups[next * 5 + 4] else reader.slotsSize
                        // When a group has no slots, end minus start is zero and the inner loop
                        // does not run.
                        for (index in 0 until end - start) {
                            val slot = reader.groupGet(group, index)
                            if (slot === target || (slot as? StateObject)?.wrapped() === target) {
                                location = SlotLocation(group, index)
                                break@search
                            }
                        }
                    }
                } finally {
                    reader.close()
                }

                val entries: List<Any?>
                if (location != null) {
                    // The path is traced with a fresh reader, because the first reader is already
                    // closed. This reader is also closed in a finally block.
                    val pathReader = slotTable.openReader()
                    val path = try {
                        SlotUtils.traceFrom(pathReader, location.group, location.slotIndex)
                    } finally {
                        pathReader.close()
                    }
                    // The traced path comes first, and the composition's additional entries are
                    // appended after it.
                    entries = path + (composition.additionalEntries() as Iterable<Any?>)
                } else {
                    // When no group holds the target, the result has no entries at all, not even
                    // the additional ones.
                    entries = emptyList()
                }
                // The active flag is reported whether or not the target was found.
                return LookupResult(composition.isActive, entries)
            }
            // Removes the given class from the registry's registered collection.
            10 -> {
                (receiver as ClassRegistry).registered.remove(argument as Class<*>)
                return Unit
            }
            11 -> {
                val eventManager = receiver as EventListenerRegistry
                val reactNativeEvent = argument as NativeEvent
                // The listeners for the event's type are copied into a list while holding the
                // registry's lock. They are then called outside the lock, so changes to the
                // registry during dispatch do not affect this pass. An unknown type yields an
                // empty list.
                val listeners = synchronized(eventManager) {
                    (eventManager.listenersByType.get(reactNativeEvent.type) as Map<*, *>?)?.values?.toList()
                        ?: emptyList()
                }
                // Listeners run in the copied order. An exception from one stops the rest from
                // being called.
                for (listener in listeners) {
                    (listener as (Any?) -> Any?).invoke(reactNativeEvent)
                }
                return Unit
            }
            12 -> {
                // Builds a ContentController from the config held in the state value and from the
                // accessibility delegate stored in the host's layout state.
                val stateValue = receiver as StateValue
                val contentState = argument as ContentState
                val config = stateValue.value as ContentConfig
                val accessibilityDelegate = contentState.host.layoutState.value as AccessibilityDelegate
                val cameraComponentFactory = CameraComponentFactory(accessibilityDelegate, config)
                return ContentController(contentState, config, cameraComponentFactory)
            }
            13 -> {
                return BindingEntry(receiver as PaintSource, emptyMap(), argument as PaintTarget)
            }
            14 -> {
                // Works like kind 12 but for pages. Here the host's layout state is read through
                // DerivedValue before its value is cast to the delegate.
                val stateValue = receiver as StateValue
                val pageState = argument as PageState
                val config = stateValue.value as PageConfig
                val accessibilityDelegate = (pageState.host.layoutState as DerivedValue).value as AccessibilityDelegate
                val cameraComponentFactory = CameraComponentFactory(accessibilityDelegate, config)
                return PageController(pageState, config, cameraComponentFactory)
            }
            15 -> {
                // Runs the state's transforms over its text, stores the outcome back into the
                // state and returns the text to use.
                val state = receiver as TextTransformState?
                var text = argument as StyledText?
                if (state != null) {
                    val transforms = state.transforms
                    // With no transforms, the state's current text is kept as it is and no scope
                    // is created.
                    val transformed = if (transforms.isEmpty()) {
                        state.text
                    } else {
                        val scope = TextTransformScope(state.text)
                        // Transforms run in list order on one shared scope, so each one sees the
                        // text left by the previous one.
                        for (index in 0 until transforms.size) {
                            (transforms[index] as (Any?) -> Any?).invoke(scope)
                        }
                        scope.text
                    }
                    // The result is written back even when it is null.
                    state.text = transformed
                    // A null result leaves the passed-in text as the return value. When the state
                    // itself is null, the argument is returned unchanged.
                    if (transformed != null) {
                        text = transformed
                    }
                }
                return text
            }
            16 -> {
                val link = receiver as AnnotatedLink
                val opener = argument as LinkOpener
                val target = link.target as LinkTarget
                // Only URL targets are opened. Any other target kind returns Unit without doing
                // anything.
                if (target is UrlTarget) {
                    try {
                        opener.open(target.url)
                    } catch (e: IllegalArgumentException) {
                        // links that cannot be opened are ignored
                    }
                }
                return Unit
            }
            // Runs the supplier and stores its result in the ref for the caller to read.
            17 -> {
                (receiver as Ref.ObjectRef<Any?>).element = (argument as ResultSupplier).invoke()
                return Unit
            }
            18 -> {
                // Gets a logical size from the supplier, converts it to pixels with the density
                // scope and rounds the result to whole pixels.
                val density = receiver as DensityScope
                val size = (argument as ResultSupplier).invoke() as LogicalSize
                val rounded = SizeUtils.roundToPixels(density.toPixelSize(size))
                return PixelSize(rounded)
            }
            19 -> {
                // Passes the item on to the dispatcher.
                val dispatcher = receiver as ItemDispatcher
                val item = argument as DispatchItem
                dispatcher.onItem(item)
                return Unit
            }
            20 -> {
                // Launches the classification's intent through a PendingIntent.
                val context = receiver as Context
                val classification = argument as TextClassification
                val text = classification.text

                // The request code is the hash of the classified text, or 0 when there is no text.
                // Equal texts therefore share a request code, and FLAG_UPDATE_CURRENT updates that
                // existing PendingIntent instead of creating a new one.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    text?.hashCode() ?: 0,
                    classification.intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                // On API 34 and later, the intent is sent with an options bundle prepared by
                // ActivityOptionsHelper, and a CanceledException is only logged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    try {
                        pendingIntent.send(ActivityOptionsHelper.configure(ActivityOptions.makeBasic()).toBundle())
                    } catch (cause: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $cause")
                    }
                } else {
                    // On older versions, the intent is sent without options, and a
                    // CanceledException is not caught here, so it propagates to the caller.
                    pendingIntent.send()
                }
                return Unit
            }
            21 -> {
                // Hands the canvas to the painter's static drawOn together with the painter
                // itself.
                CanvasPainter.drawOn(receiver as CanvasPainter, argument as Canvas)
                return Unit
            }
            22 -> {
                // Uses the modal's close listener to handle a back press.
                val hostView = receiver as ModalHostView
                val callback = argument as BackPressCallback

                // Throws IllegalStateException when the modal has no close listener.
                val listener = hostView.onRequestCloseListener
                    ?: throw IllegalStateException("onRequestClose callback must be set if back key is expected to close the modal")

                // The listener must be a ModalCloseHandler. Its dispatcher, context and host view
                // are passed on together with the back-press callback.
                val handler = listener as ModalCloseHandler
                ReactModalHostManager.b(
                    handler.dispatcher as EventDispatcher,
                    handler.reactContext as ThemedReactContext,
                    handler.hostView as ModalHostView,
                    callback
                )
                return Unit
            }
            23 -> {
                // Resets the fling controller, then returns a signed step and flips the stored
                // direction for the next call.
                val node = receiver as FlingNode
                val direction = argument as Ref.IntRef

                node.controller.reset()
                // isAttached is checked first, so the input mode is read only from an attached
                // node. The step is 1 when the input mode is enabled and 2 otherwise.
                val multiplier = if (node.isAttached && (NodeLocals.currentValueOf(node, PlatformKeys.inputMode) as InputModeState).isEnabled()) 1 else 2

                val current = direction.element
                // The direction alternates. Starting from 1 with a multiplier of 2, the first call
                // returns 2 and stores -1, and the next call returns -2.
                direction.element = current * -1

                return multiplier * current
            }
            24 -> {
                // Invalidates the session's layer only when the backend is not disabled and the
                // camera graph's session is active.
                val processingBackend = receiver as ProcessingBackend
                val cameraGraph = argument as CameraGraph

                if (!processingBackend.isDisabled) {
                    val session = cameraGraph.session
                    if (session.isActive) {
                        LayerInvalidation.invalidate(session.handle)
                    }
                }
                return Unit
            }
            25 -> {
                // Rewrites line breaks in the current text snapshot and records every change in an
                // offset mapping, so the selection and composition can be moved with the text.
                val filterState = receiver as TextFilterState
                val filter = argument as SingleLineFilter

                val snapshot = filterState.textSource.snapshot()
                val mode = filterState.mappingState.value as OffsetMappingMode
                val mapping = OffsetMapping(0, false)
                val builder = StringBuilder()
                var changed = false
                var index = 0

                // Line feeds become spaces and carriage returns become zero-width no-break spaces.
                while (index < snapshot.text.length) {
                    // Reading code points with codePointAt, and advancing by charCount, keeps
                    // surrogate pairs together.
                    val codePoint = Character.codePointAt(snapshot, index)
                    val replacement = if (codePoint == 10) {
                        32
                    } else if (codePoint == 13) {
                        65279
                    } else {
                        codePoint
                    }
                    val charCount = Character.charCount(codePoint)
                    // Only replaced code points are recorded. The change span starts at the
                    // current output length and covers the original character count. For example,
                    // a line feed at index 1 of a three-character text gives recordChange(1, 2,
                    // 1).
                    if (replacement != codePoint) {
                        val replacementCount = Character.charCount(replacement)
                        mapping.recordChange(builder.length, builder.length + charCount, replacementCount)
                        changed = true
                    }
                    builder.appendCodePoint(replacement)
                    index += charCount
                }

                val filteredText = builder.toString()
                // When nothing was replaced, the original snapshot is kept, and the identity check
                // below then returns null so the caller leaves the text alone.
                val filtered: CharSequence = if (changed) filteredText else snapshot
                if (filtered === snapshot) {
                    return null
                }

                // The selection is always remapped. The composition range is remapped only when
                // one exists, and otherwise it stays null.
                val selection = SingleLineFilter.mapRange(snapshot.selection, mapping, mode)
                val composition = snapshot.composition
                var mappedComposition: PackedRange? = null
                if (composition != null) {
                    mappedComposition = PackedRange(SingleLineFilter.mapRange(composition.packed, mapping, mode))
                }
                val result = TextSnapshot(filtered, selection, mappedComposition)
                // Returns the new snapshot together with the mapping used to build it.
                return FilteredText(result, mapping)
            }
            26 -> {
                // Wraps the picker's selected date millis in a DatePickerResult and passes it to
                // the callback.
                val callback = receiver as (Any?) -> Any?
                val selectedDate = (argument as DatePickerSelection).selectedDateMillis()
                callback.invoke(DatePickerResult(selectedDate))
                return Unit
            }
            27 -> {
                val visible = receiver as MutableStateValue
                val scope = argument as EventDispatchScope
                // The visible state is set to false before the event is emitted. The event is the
                // one for index 1 of PickerProps.delegatedProperties.
                visible.value = false
                val emitter = scope.eventFor(PickerProps.delegatedProperties[1])
                emitter.emit(Unit)
                return Unit
            }
            28 -> {
                // Works out which dynamic ranges and qualities the device can record for the
                // query's MIME type. The result is empty when any step below finds nothing.
                val finder = receiver as EncoderFinder
                val query = argument as QualityQuery

                val mimeType = query.mimeType
                val capabilities = query.capabilities
                // No encoder for the MIME type means an empty result.
                val encoder = EncoderFinder.findEncoder(mimeType)

                val result: QualityResult
                if (encoder == null) {
                    result = QualityResult()
                } else {
                    val dynamicRanges = capabilities.supportedDynamicRanges
                    if (dynamicRanges.isEmpty()) {
                        result = QualityResult()
                    } else {
                        // Collects every dynamic range whose profile table lists at least one
                        // profile for this MIME type under any name.
                        val rangesForMime = LinkedHashSet<DynamicRange>()
                        for ((range, table) in DynamicRangeSupport.profiles.value as Map<DynamicRange, ProfileTable>) {
                            val profiles = ArrayList<Any?>()
                            for (byMime in table.profilesByName.values) {
                                val matching = (byMime as Map<*, *>)[mimeType] as Set<*>?
                                if (matching != null) {
                                    profiles.addAll(matching)
                                }
                            }
                            if (profiles.isNotEmpty()) {
                                rangesForMime.add(range)
                            }
                        }

                        // Keeps only the ranges that both the capabilities support and the profile
                        // tables cover.
                        val commonRanges = dynamicRanges.intersect(rangesForMime)
                        if (commonRanges.isEmpty()) {
                            result = QualityResult()
                        } else {
                            // The supported resolutions go into a hash set, so the per-size
                            // contains checks below are cheap.
                            val resolutions = capabilities.getSupportedResolutions(34).toHashSet()
                            val qualities = ArrayList(Qualities.all)

                            val sizesByQuality = ArrayList<Pair<Quality, Size>>()
                            for (quality in qualities.filterIsInstance<Quality>()) {
                                // Takes the first typical size that is both a supported resolution
                                // and accepted by the encoder. The order of typicalSizes therefore
                                // decides which size wins.
                                val size = quality.typicalSizes.firstOrNull { size ->
                                    resolutions.contains(size) && encoder.isSizeSupported(size.width, size.height)
                                }
                                if (size != null) {
                                    sizesByQuality.add(Pair(quality, size))
                                }
                            }

                            val map = sizesByQuality.toMap()
                            // When no quality found a usable size, the result is empty even though
                            // common ranges exist.
                            result = if (map.isEmpty()) QualityResult() else QualityResult(commonRanges, map)
                        }
                    }
                }
                return result
            }
            else -> {
                // Computes a packed position on the line of the dragged selection handle. The
                // position keeps its unspecified value whenever the drag start, text, handle,
                // layout or layout text is missing.
                val selectionState = receiver as TextSelectionState
                val handleSize = ((argument as MutableStateValue).value as PackedSize).packedValue
                val dragStart = selectionState.dragStartPosition()
                // packed form of an unspecified position
                var position = 9205357640488583168L
                if (dragStart != null) {
                    val start = dragStart.packed
                    val text = selectionState.currentText()
                    // When the text is empty, the position stays unspecified.
                    if (text != null && text.text.length != 0) {
                        val handle = selectionState.draggingHandle.value as HandleKind?
                        if (handle != null) {
                            val offset = when (handle) {
                                // The selection packs its start in the high 32 bits and its end in
                                // the low 32 bits. Cursor and start handles use the start, and the
                                // end handle uses the end.
                                HandleKind.Cursor, HandleKind.SelectionStart -> selectionState.textValue().selection shr 32
                                HandleKind.SelectionEnd -> selectionState.textValue().selection and 0xffffffffL
                            }.toInt()
                            val layoutState = selectionState.layoutState
                            if (layoutState != null) {
                                val layoutResult = layoutState.layoutResult()
                                if (layoutResult != null) {
                                    val currentLayoutState = selectionState.layoutState
                                    if (currentLayoutState != null) {
                                        val layoutText = currentLayoutState.textDelegate.text
                                        if (layoutText != null) {
                                            // The offset is mapped into the transformed text and
                                            // clamped to the range 0 to the text length, so the
                                            // line lookup stays in range.
                                            val transformedOffset = MathUtils.clampInt(
                                                selectionState.offsetMapping.originalToTransformed(offset), 0, layoutText.text.length
                                            )
                                            // The x coordinate is the float stored in the high 32
                                            // bits of the drag start's layout position.
                                            val x = java.lang.Float.intBitsToFloat((layoutResult.toLayoutPosition(start) shr 32).toInt())
                                            val layout = layoutResult.layout
                                            val paragraphs = layout.paragraphs
                                            val line = paragraphs.lineForOffset(transformedOffset)
                                            val left = layout.lineLeft(line)
                                            val right = layout.lineRight(line)
                                            // Taking min and max lets the clamp work whichever of
                                            // lineLeft and lineRight is larger.
                                            val clampedX = MathUtils.clamp(x, Math.min(left, right), Math.max(left, right))
                                            // The position is set only when the handle size is
                                            // zero or x lies within half the handle width of the
                                            // clamped x. For example, with a width of 40, x at 130
                                            // and the line's right edge at 100, the distance is
                                            // 30, which is more than 20, so the position stays
                                            // unspecified. With x at 115 it is set at 100.
                                            if (PackedSize.sameValue(handleSize, 0L)
                                                || !(Math.abs(x - clampedX) > (handleSize shr 32).toInt() / 2)
                                            ) {
                                                val top = paragraphs.lineTop(line)
                                                // The y coordinate is the vertical middle of the
                                                // line.
                                                val centerY = (paragraphs.lineBottom(line) - top) / 2 + top
                                                // Packs clamped x into the high 32 bits and the
                                                // line's middle y into the low 32 bits.
                                                position = (java.lang.Float.floatToRawIntBits(clampedX).toLong() shl 32) or
                                                        (java.lang.Float.floatToRawIntBits(centerY).toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return PackedOffset(position)
            }
        }
    }
}
