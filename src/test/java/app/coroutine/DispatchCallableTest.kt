/*
 * Checks DispatchCallable, which holds a receiver, a kind and an argument and runs the action that
 * the kind selects when it is invoked with no arguments. The helpers build type descriptors,
 * suppliers and a converter provider whose text names the target class, so conversions show up in
 * assertions. Many kinds act only through side effects, so the tests check the receiver's state
 * after run. Some tests rely on static state, such as encoder tables, camera callbacks or the
 * invalidation list, and set or clear it before acting. The receiver and argument types must match
 * the kind, or invoke throws.
 */
package app.coroutine

import android.content.Intent
import android.graphics.Canvas
import android.hardware.camera2.CameraManager
import android.util.Size
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.OffsetMapping as ComposeMapping
import app.accessibility.AccessibilityDelegate
import app.back.BackPressCallback
import app.binding.*
import app.camera.events.*
import app.camera.range.*
import app.converters.ConverterProvider
import app.dispatch.*
import app.draw.*
import app.emitters.*
import app.events.*
import app.events.model.*
import app.geometry.*
import app.geometry.offset.PackedOffset
import app.graphics.CanvasPainter
import app.input.*
import app.inspect.*
import app.layout.*
import app.layout.effects.LayerInvalidation
import app.layout.values.*
import app.location.bridge.*
import app.modal.*
import app.modal.close.*
import app.pages.*
import app.platform.*
import app.platform.ui.*
import app.processing.ProcessingBackend
import app.records.*
import app.reflect.ReflectedProperty
import app.registry.ClassRegistry
import app.selection.*
import app.slots.SlotTable
import app.state.StateObject
import app.text.*
import app.text.input.*
import app.text.snapshot.TextSnapshot
import app.types.*
import app.video.encoder.EncoderFinder
import app.video.quality.*
import app.video.range.*
import com.facebook.imagepipeline.producers.U_2
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.EventDispatcher
import com.facebook.react.views.modal.RequestCloseEvent
import descriptors.*
import expo.modules.camera.ExpoCameraView
import expo.modules.location.records.*
import expo.modules.ui.DatePickerResult
import geometry.PackedSize
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import links.LinkTarget
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.util.ReflectionHelpers
import props.PropTypeAnnotation

@RunWith(RobolectricTestRunner::class)
class DispatchCallableTest {
   /**
    * The constructor takes the receiver first, then the kind, then the argument.
    */
   private fun run(kind: Int, r: Any?, a: Any?) = DispatchCallable(r, kind, a).invoke()
   private fun <T : Throwable> fails(type: Class<T>, block: () -> Unit) =
      assertTrue(type.isInstance(runCatching(block).exceptionOrNull()))
   /**
    * Wraps a class descriptor in a non-null data type that a record strategy can introspect.
    */
   private fun type(d: ClassDescriptor) = DataTypeDescriptor(TypeHandle(TypeDescriptors.classType(d.clazz, false, d)), null)
   /**
    * Each converter is the text "to " followed by the target's raw class name, which shows the
    * type each field converts to.
    */
   private val named = ConverterProvider { "to " + it.handle.rawClass().simpleName }
   private fun supply(v: Any?) = object : app.functions.ResultSupplier { override fun invoke() = v }
   private val context get() = RuntimeEnvironment.getApplication()

   /**
    * a is both annotated and required, b is only annotated and c carries no annotation, so kind 4
    * should bind a and b only.
    */
   private class Rec(@field:PropTypeAnnotation @field:RequiredField val a: String, @field:PropTypeAnnotation val b: Int, val c: Long)

   @Test
   fun recordConversion() {
      val bindings = run(3, IntrospectableRecordStrategy(type(MotionActivitiesRecordDescriptor.schema)), named) as List<FieldBinding>
      // Kind 3 returns one binding per record field, in declaration order.
      assertEquals(listOf("automotive", "cycling", "running", "walking", "stationary", "unknown"), bindings.map { it.key })
      val running = bindings[2]
      // running converts to its own record type and is not required.
      assertEquals(listOf("to MotionActivityStateRecord", false), listOf(running.converter, running.required))
      assertSame(MotionActivityStateRecordDescriptor.schema, (running.type as DataTypeDescriptor).handle.introspection())
      val record = MotionActivitiesRecord()
      val state = MotionActivityStateRecord(true)
      // The setter writes into the record instance, as the next check shows.
      running.setter(record, state)
      assertSame(state, record.running)
      // One required field; a field without RecordField makes no binding.
      val marks = arrayOf(U_2(22, PropTypeAnnotation::class.java), U_2(22, RequiredField::class.java))
      val props = arrayOf(
         PropertyDescriptor("timestamp", Visibility.PUBLIC, marks, TypeDescriptors.NULLABLE_DOUBLE, 1, LocationResponseFields),
         PropertyDescriptor("mocked", Visibility.PUBLIC, arrayOf(), TypeDescriptors.NULLABLE_BOOLEAN, 2, LocationResponseFields))
      val loc = ClassDescriptor(LocationResponse::class.java, arrayOf(), props, arrayOf())
      // single() fails if the unmarked mocked property also produced a binding.
      val timestamp = (run(3, IntrospectableRecordStrategy(type(loc)), named) as List<FieldBinding>).single()
      val response = LocationResponse()
      timestamp.setter(response, 2.5)
      // The timestamp binding is required, converts to double and stores 2.5 through its setter.
      assertEquals(listOf("timestamp", true, "to double", 2.5), listOf(timestamp.key, timestamp.required, timestamp.converter, response.timestamp))
      // Kind 4 reads the annotated fields of the class itself.
      val map = run(4, DataTypeDescriptor(TypeHandle(TypeDescriptors.classType(Rec::class.java, false, null)), null), named) as Map<ReflectedProperty, PropertyBinding>
      // c has no PropTypeAnnotation, so it has no entry; int is the primitive name of b's type.
      assertEquals(mapOf("a" to listOf("to String", true), "b" to listOf("to int", false)),
         map.entries.associate { it.key.field.name to listOf(it.value.converter, it.value.required) })
   }

   @Test
   fun nodesSessionsAndCamera() {
      val node = MeasuredNode { size, direction, host -> listOf(size, direction, host) }
      val host = ComposeScopeHost({ 7L }, "Ltr")
      run(0, node, host)
      // Kind 0 calls the measure block with the host's size, its layout direction and the host
      // itself, and stores the result as pendingResult.
      assertEquals(listOf(7L, "Ltr", host), node.pendingResult)
      val ref = Ref.ObjectRef<Any?>()
      // Kind 1 copies the session's value for LocalKeys.defaultKey into the reference.
      run(1, ref, CameraSession(kotlinx.coroutines.MainScope()).apply { providedLocals[LocalKeys.defaultKey] = "local" })
      val view = ExpoCameraView(CoroutineScope(EmptyCoroutineContext))
      val event = CameraViewEvent("ready")
      run(2, event, view)
      val op = ConcurrentOperation()
      val request = OperationRequest(1)
      run(5, op, request)
      // Kind 2 delivers the event to the camera view, and kind 5 hands the request to the
      // operation.
      assertEquals(listOf("local", listOf(event), listOf(request)), listOf(ref.element, view.events, op.handled))
      val cameras = context.getSystemService(CameraManager::class.java)!!
      val callbacks = List(3) { object : CameraManager.AvailabilityCallback() {} }
      callbacks.forEach { cameras.registerAvailabilityCallback(it, null) }
      // The shadow keeps registered callbacks in a static set, read here by reflection so that
      // removals can be seen.
      val registered = ReflectionHelpers.getStaticField<Set<Any>>(ShadowCameraManager::class.java, "registeredCallbacks")
      assertEquals(3, registered.size)
      run(6, cameras, callbacks[0])
      run(7, SystemCameraListener(cameras), callbacks[1])
      run(8, cameras, callbacks[2])
      // Kinds 6, 7 and 8 each unregister one callback, kind 7 through a SystemCameraListener,
      // which leaves the set empty.
      assertTrue(registered.isEmpty())
   }

   @Test
   fun compositionLookup() {
      val target = Any()
      val node = Any()
      // Groups: root 100 (slot "a"), node group 101 inside it, group 102 inside that holding a wrapper of target.
      val table = SlotTable(intArrayOf(100, 0, -1, 3, 0, 101, 1, 0, 2, 1, 102, 0, 1, 1, 2), arrayOf("a", node, "x", StateObject { target }))
      fun find(x: Any?) = run(9, CompositionLookup(Composition(table, true, listOf("p"))), x)
      assertEquals(
         listOf(LookupResult(true, listOf(101, 100, "p")), LookupResult(true, listOf(102, 101, 100, "p")), LookupResult(true, emptyList())),
         listOf(find(node), find(target), find("none")))
      // Every reader opened on the table during the lookups must be closed again.
      assertEquals(0, table.openReaders)
   }

   @Test
   fun registriesAndListeners() {
      val registry = ClassRegistry().apply { registered += String::class.java }
      // Kind 10 removes the class from the registry.
      run(10, registry, String::class.java)
      val seen = ArrayList<Any?>()
      val events = EventListenerRegistry().apply { listenersByType["tap"] = mutableMapOf<Any?, (Any?) -> Any?>(1 to { e -> seen += e }) }
      val tap = NativeEvent("tap")
      run(11, events, tap)
      // Only listeners registered for the event's type are called, so the "other" event is never
      // recorded.
      run(11, events, NativeEvent("other"))
      val item = DispatchItem(1)
      run(19, ItemDispatcher { seen += it }, item)
      assertEquals(listOf(true, listOf(tap, item)), listOf(registry.registered.isEmpty(), seen))
   }

   @Test
   fun controllersAndBindings() {
      val delegate = AccessibilityDelegate()
      val content = ContentState(LayoutHost(mutableStateOf(delegate)))
      val config = ContentConfig()
      val c = run(12, mutableStateOf(config), content) as ContentController
      // Kind 12 builds a controller from the config state and the content; its components read the
      // delegate held in the layout host's state.
      assertEquals(listOf(content, config, delegate, config), listOf(c.state, c.config, c.components.source, c.components.config))
      val page = PageState(LayoutHost(object : DerivedValue { override val value: Any? = delegate }))
      val pageConfig = PageConfig()
      val p = run(14, mutableStateOf(pageConfig), page) as PageController
      // Kind 14 does the same for pages, reading the delegate through a derived value.
      assertEquals(listOf(page, pageConfig, delegate), listOf(p.state, p.config, p.components.source))
      val source = PaintSource()
      val target = PaintTarget()
      // Kind 13 pairs the source and the target with an empty map.
      assertEquals(BindingEntry(source, emptyMap(), target), run(13, source, target))
   }

   @Test
   fun textTransformsAndLinks() {
      val b = StyledText("B")
      val state = TextTransformState(listOf({ s: Any? -> (s as TextTransformScope).text = b }), StyledText("A"))
      val given = StyledText("given")
      // Kind 15 runs the transforms, stores the result as the state's text and returns it; with a
      // null receiver the given text is returned unchanged.
      assertEquals(listOf(b, b, given), listOf(run(15, state, given), state.text, run(15, null, given)))
      val opened = ArrayList<String>()
      // This constructor takes the link and an opener directly, and it opens the link's URL when
      // invoked.
      DispatchCallable(null, AnnotatedLink(UrlTarget("https://x")), { opened += it }).invoke()
      run(16, AnnotatedLink(LinkTarget()), LinkOpener { opened += it })
      run(16, AnnotatedLink(UrlTarget("bad")), LinkOpener { throw IllegalArgumentException(it) })
      // Kind 16 opens nothing for a link without a URL, and an opener that throws
      // IllegalArgumentException does not make the call fail.
      assertEquals(listOf("https://x"), opened)
   }

   @Test
   fun suppliersSizesAndDrawing() {
      val ref = Ref.ObjectRef<Any?>()
      run(17, ref, supply(4))
      val px = run(18, app.density.DensityScope(2f), supply(LogicalSize(10.3f, 4.6f))) as PixelSize
      var drawnOn: Canvas? = null
      val canvas = Canvas()
      run(21, CanvasPainter { drawnOn = it }, canvas)
      // At density 2, the size 10.3 by 4.6 becomes 20.6 by 9.2, rounded to 21 by 9 and packed with
      // the width in the high 32 bits.
      assertEquals(listOf(4, (21L shl 32) or 9L, canvas), listOf(ref.element, px.packed, drawnOn))
   }

   @Test
   fun classificationStartsItsActivity() {
      val classification = TextClassification.Builder().setText("hi").setIntent(Intent("open.it")).build()
      run(20, context, classification)
      // Kind 20 starts the classification's intent from the context, and Robolectric records it as
      // the next started activity.
      assertEquals("open.it", shadowOf(context).nextStartedActivity.action)
   }

   @Test
   fun modalBackPressDispatchesClose() {
      val dispatcher = EventDispatcher()
      val view = ModalHostView()
      view.onRequestCloseListener = ModalCloseHandler(dispatcher, ThemedReactContext(3), view)
      run(22, view, BackPressCallback())
      val event = dispatcher.events.single() as RequestCloseEvent
      // The back press reaches the view's close listener, which dispatches one RequestCloseEvent
      // carrying the context's surface id 3 and the view.
      assertEquals(listOf(3, view), listOf(event.surfaceId, event.view))
   }

   @Test
   fun flingAndInvalidation() {
      val controller = FlingController()
      val node = FlingNode(controller, true).apply { providedLocals[PlatformKeys.inputMode] = InputModeState { true } }
      val direction = Ref.IntRef().apply { element = 1 }
      val first = run(23, node, direction)
      val second = run(23, FlingNode(controller, false), direction)
      // The two nodes share one controller, which counts two resets; the first node returns 1 and
      // the second -2, while the direction ref stays 1.
      assertEquals(listOf(1, -2, 1, 2), listOf(first, second, direction.element, controller.resets))
      // The invalidation list is static, so it is cleared first to make the final check exact.
      LayerInvalidation.invalidated.clear()
      run(24, ProcessingBackend(false), CameraGraph(GraphSession("h", true)))
      run(24, ProcessingBackend(true), CameraGraph(GraphSession("off", true)))
      run(24, ProcessingBackend(false), CameraGraph(GraphSession("idle", false)))
      // Only the active session on a backend built with false has its layer invalidated.
      assertEquals(listOf("h"), LayerInvalidation.invalidated)
   }

   @Test
   fun singleLineFilter() {
      fun filter(text: String) = run(25, TextFilterState({ TextSnapshot(text, (1L shl 32) or 3L, PackedRange(2L)) }, mutableStateOf(OffsetMappingMode.Start)), SingleLineFilter)
      val out = filter("a\nb\r") as FilteredText
      // The newline becomes a space and the trailing carriage return becomes U+FEFF, two edits
      // counted in opCount; the selection and composition keep their packed values.
      assertEquals(listOf("a b\uFEFF", (1L shl 32) or 3L, 2L, 2), listOf(out.text.text, out.text.selection, out.text.composition!!.packed, out.mapping.opCount))
      // Text without line breaks needs no filtering, so null is returned.
      assertNull(filter("ab"))
   }

   @Test
   fun pickerCallbacks() {
      val results = ArrayList<Any?>()
      run(26, { r: Any? -> results += r }, app.datepicker.DatePickerSelection { 5L })
      val visible = mutableStateOf<Any?>(true)
      val scope = EventDispatchScope()
      run(27, visible, scope)
      // Kind 26 passes a DatePickerResult with the supplied date to the callback, and kind 27 sets
      // the state to false and emits event1.
      assertEquals(listOf(5L, false, listOf("event1" to Unit)), listOf((results.single() as DatePickerResult).selectedDate, visible.value, scope.emitted))
   }

   @Test
   fun videoQualities() {
      val sdr = DynamicRange(1, 8)
      EncoderFinder.encoders["video/avc"] = app.video.encoder.VideoEncoder { w, _ -> w <= 1920 }
      // Both tables are static: here the AVC encoder accepts widths up to 1920, and only the SDR
      // range has a profile.
      DynamicRangeSupport.profiles.value[sdr] = ProfileTable(mapOf("p" to mapOf("video/avc" to setOf(1))))
      val sizes = listOf(Size(720, 480), Size(1920, 1080), Size(3840, 2160))
      fun query(mime: String) = run(28, EncoderFinder(), QualityQuery(mime, VideoCapabilities(setOf(sdr, DynamicRange(2, 10)), mapOf(34 to sizes))))
      val (sd, _, fhd) = Qualities.all
      // The 10-bit range has no profile, so only SDR is reported; the 3840 size fails the
      // encoder's width check, and the other two sizes map to the first and third qualities.
      assertEquals(QualityResult(setOf(sdr), mapOf(sd to sizes[0], fhd to sizes[1])), query("video/avc"))
      // With no encoder registered for HEVC, the result is empty.
      assertEquals(QualityResult(), query("video/hevc"))
   }

   @Test
   fun selectionHandlePosition() {
      val layout = SelectionLayout(TextDelegate(StyledText("abc")),
         LayoutResult(TextLayout(Paragraphs(intArrayOf(3), floatArrayOf(0f), floatArrayOf(10f)), floatArrayOf(0f), floatArrayOf(30f)), 0f, 0f))
      fun place(x: Float?, handleWidth: Long) = (run(99,
         TextSelectionState(x?.let { PackedOffset(packFloats(it, 3f)) }, StyledText("abc"), TextSnapshot("abc", (1L shl 32) or 2L, null),
            mutableStateOf(HandleKind.SelectionStart), layout, ComposeMapping.Identity),
         mutableStateOf(PackedSize(handleWidth shl 32))) as PackedOffset).packed
      val unspecified = 9205357640488583168L
      // At x 12 with no handle width the result is 12; x 45 with a 40-wide handle gives 30, the
      // line's right edge. Both x 60 and a missing drag position give unspecified, and every
      // placed result has y 5.
      assertEquals(listOf(packFloats(12f, 5f), packFloats(30f, 5f), unspecified, unspecified),
         listOf(place(12f, 0), place(45f, 40), place(60f, 40), place(null, 0)))
   }

   @Test
   fun mistakes() {
      fails(ClassCastException::class.java) { run(5, "not an operation", OperationRequest(0)) }
      val bare = DataTypeDescriptor(TypeHandle(TypeDescriptors.STRING), null)
      fails(IllegalArgumentException::class.java) { run(3, IntrospectableRecordStrategy(bare), named) }
      // A modal view with no close listener throws IllegalStateException on back press.
      fails(IllegalStateException::class.java) { run(22, ModalHostView(), BackPressCallback()) }
   }
}
