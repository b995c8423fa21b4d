/*
 * Tests DispatchingSupplier, which pairs an op number with a payload. When invoked, it casts the
 * payload to what that op expects and returns a result. Each test covers a range of ops and builds
 * real Android or Compose objects where an op needs them. It then checks both the value returned
 * and the effect on the payload. Ops above 28 and negative ops fall back to a store query, and a
 * payload of the wrong type raises ClassCastException.
 */
package app.ui.animation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Trace
import android.util.Base64
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleObserver
import app.activity.ActivityController
import app.activity.ActivityHost
import app.activity.FullyDrawn
import app.clock.*
import app.config.ConfigParam
import app.data.ValueHolder
import app.data.ViewData
import app.errors.ValueSource
import app.geometry.GestureState
import app.gesture.GestureInteraction
import app.gesture.GestureNode
import app.gesture.InteractionMode
import app.input.ChipBorderDescriptor
import app.input.ComposeRuntime
import app.model.ViewModelRef
import app.model.ViewState
import app.modules.ModuleRef
import app.modules.ModuleWrapper
import app.modules.js.JsModuleDescriptor
import app.modules.js.JsModuleHolder
import app.modules.js.ModuleContext
import app.offsets.OffsetMath.pack
import app.prefs.PrefsHolder
import app.query.QueryHolder
import app.react.ReactView
import app.surface.SurfaceHolder
import app.ui.element.StateUtils
import app.ui.text.ListNode
import app.ui.text.TextNode
import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.appearance.AppearanceModule
import expo.modules.kotlin.ExpoBridgeModule
import expo.modules.kotlin.jni.JavaScriptModuleObject
import expo.modules.ui.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowTrace

@RunWith(RobolectricTestRunner::class)
class DispatchingSupplierTest {
   private val ctx: Context = RuntimeEnvironment.getApplication()
   private fun run(op: Int, p: Any?) = DispatchingSupplier(op, p).invoke()

   /**
    * Host lets the ReactContext hold an activity whose controller may be null, so op 3 can be
    * tried with and without one.
    */
   class Host(val c: ActivityController?) : Activity(), ActivityHost { override fun controller() = c }

   @Test
   fun ops0To4DismissLifecycleDrawnDispatchAndValue() {
      var dismissed = 0
      val shown = PopupState(PopupPhase.SHOWN) { dismissed++ }
      assertEquals(Unit, run(0, shown))
      // A popup that is already dismissing is not dismissed again, so the counter stays at 1.
      run(0, PopupState(PopupPhase.DISMISSING) { dismissed++ })
      assertEquals(listOf(1, false, 1), listOf(dismissed, shown.pending, shown.applied))
      val lc = object : Lifecycle() {
         override val currentState = State.CREATED
         val seen = mutableListOf<LifecycleObserver>()
         override fun addObserver(observer: LifecycleObserver) { seen += observer }
         override fun removeObserver(observer: LifecycleObserver) {}
      }
      // Main is replaced with Unconfined only while op 1 creates the scope, then reset.
      Dispatchers.setMain(Dispatchers.Unconfined)
      val scope = run(1, lc) as LifecycleCoroutineScope
      Dispatchers.resetMain()
      // A second call returns the same scope, and the lifecycle saw exactly one observer, so the
      // scope is created and registered once.
      assertEquals(listOf(scope, listOf(scope)), listOf(run(1, lc), lc.seen))
      var drawn = 0
      // Op 2 reports fully drawn and returns null.
      assertNull(run(2, object : FullyDrawn { override fun reportFullyDrawn() { drawn++ } }))
      var sent = 0
      val rc = ReactContext(ctx).apply { activity = Host(object : ActivityController { override fun dispatch() { sent++ } }) }
      assertEquals(Unit, run(3, ReactView(View(rc))))
      // A null controller, and a view whose context is not a ReactContext, both do nothing, so
      // sent stays at 1.
      rc.activity = Host(null); run(3, ReactView(View(rc))); run(3, ReactView(View(ctx)))
      assertEquals(listOf(1, 1, "v"), listOf(drawn, sent, run(4, ValueSource { "v" })))
      assertThrows(ClassCastException::class.java) { run(2, "wrong") }
   }

   @Test
   fun ops5To11ServicesEventsSurfaceAndProgress() {
      assertTrue(run(5, ComposeRuntime(View(ctx))) is InputMethodManager)
      assertTrue(run(6, ChipBorderDescriptor(View(ctx))) is BaseInputConnection)
      val events = mutableListOf<Any?>()
      // Only the first slot view has a listener. The view without one and the null payload still
      // return Unit and add no event.
      listOf(SlotView(ctx, onSlotEvent = app.events.SlotEventListener { events += it }), SlotView(ctx), null).forEach { assertEquals(Unit, run(7, it)) }
      assertEquals(listOf<Any?>(Unit), events)
      assertEquals("s", run(8, object : SurfaceHolder { override fun surface() = "s" }))
      assertEquals(listOf(0.1f, 0.2f, 0.3f), listOf(run(9, CircularWavyProgressIndicatorProps(0.1f)),
         run(10, LinearWavyProgressIndicatorProps(0.2f)), run(11, CircularProgressIndicatorProps(0.3f))))
      // Props built without a progress value make op 11 throw NullPointerException.
      assertThrows(NullPointerException::class.java) { run(11, CircularProgressIndicatorProps()) }
   }

   @Test
   fun op12GivesUnspecifiedOrTheOffset() {
      fun node(off: Boolean, m: InteractionMode) = GestureNode(off, GestureInteraction(mutableStateOf(m)), pack(2f, 4f),
         pack(8f, 40f), mutableStateOf(app.units.Size(pack(10f, 10f))))
      // Off false with keyboard interaction gives the constant GestureState rather than an offset.
      // Touch mode, or off true, both give pack(5, 10).
      assertEquals(GestureState(9205357640488583168L), run(12, node(false, InteractionMode.Keyboard)))
      assertEquals(GestureState(pack(5f, 10f)), run(12, node(false, InteractionMode.Touch)))
      assertEquals(GestureState(pack(5f, 10f)), run(12, node(true, InteractionMode.Keyboard)))
   }

   @Test
   fun ops13To17InvalidateLaunchAndMeasure() {
      val text = TextNode().apply { cachedLayout = "l" }
      val list = ListNode().apply { cachedLayout = "l" }
      val draw = app.ui.draw.StateHolder()
      assertEquals(listOf(true, true, Unit), listOf(run(13, text), run(14, list), run(15, draw)))
      assertEquals(listOf(null, null), listOf(text.cachedLayout, list.cachedLayout))
      // StateUtils.invalidated is a shared log, so only its last seven entries are checked. They
      // are semantics, layout and draw for each text node, then draw alone for the draw holder.
      assertEquals(listOf("semantics" to text, "layout" to text, "draw" to text, "semantics" to list, "layout" to list,
         "draw" to list, "draw" to draw), StateUtils.invalidated.takeLast(7))
      val scope = CoroutineScope(Dispatchers.Unconfined)
      val launched = mutableListOf<Any?>()
      // Op 16 asks the node for its scope once and returns Unit.
      assertEquals(Unit, run(16, object : ClockNode { override fun scope() = scope.also { launched += it } }))
      assertEquals(listOf(scope), launched)
      // Op 17 gives true with no clock, with no measure, or with a measure at 0. It gives false
      // once the value is 5.
      assertEquals(listOf(true, true, true, false), listOf(run(17, ClockHolder(null)), run(17, ClockHolder(ClockRef(null))),
         run(17, ClockHolder(ClockRef(ClockMeasureImpl(FloatValue(0f))))), run(17, ClockHolder(ClockRef(ClockMeasureImpl(FloatValue(5f)))))))
   }

   @Test
   fun ops18To23ActionStatesAnchorSheetAndModule() {
      var acted = 0
      assertEquals(true, run(18, ClockAction { acted++ }))
      // The constructor taking a ConfigParam also runs the action and returns true.
      assertEquals(true, DispatchingSupplier(ClockAction { acted++ }, ConfigParam()).invoke())
      val vs = ViewState(); val vd = ViewData()
      assertEquals(listOf(2, vs, vd), listOf(acted, run(19, ViewModelRef(mutableStateOf(vs))), run(22, ValueHolder(mutableStateOf(vd)))))
      fun anchor(f: Float) = run(20, AnchorState({ f }, null, null, null, null, null))
      // A fraction of 0.01 anchors Collapsed and 0.03 anchors Expanded, so the switch lies between
      // them.
      assertEquals(listOf(AnchorValue.Collapsed, AnchorValue.Expanded), listOf(anchor(0.01f), anchor(0.03f)))
      var hidden = 0
      // Of the two states only one calls the hide callback, and a null callback does not throw.
      listOf(false, true).forEach { assertEquals(Unit, run(21, ClockSheet(mutableStateOf(it)) { hidden++ })) }
      run(21, ClockSheet(mutableStateOf(false), null))
      assertEquals(listOf(1, "def"), listOf(hidden, (run(23, object : ModuleRef { override fun definition() = "def" }) as ModuleWrapper).definition))
   }

   @Test
   fun ops24To27AppearanceBridgeJsObjectAndSource() {
      // Op 24 reports light by default and dark once the night qualifier is set. The qualifier
      // then applies to later calls in this test.
      assertEquals("light", run(24, AppearanceModule(ctx)))
      RuntimeEnvironment.setQualifiers("+night")
      assertEquals("dark", run(24, AppearanceModule(ctx)))
      val bridge = ExpoBridgeModule("mods")
      // Op 25 returns the bridge's module name and counts one request.
      assertEquals(listOf("mods", 1), listOf(run(25, bridge), bridge.requests))
      val holder = JsModuleHolder(object : JsModuleDescriptor {
         override fun definition() = "def"
         override fun context() = ModuleContext("rt")
      }, "Mod")
      Trace.beginSection("build")
      val obj = run(26, holder) as JavaScriptModuleObject
      val d = obj.decorators.single()
      // Op 26 initializes the holder and builds a module object for the runtime and name. That
      // object has one decorator, which applied the definition.
      assertEquals(listOf(true, "rt", "Mod", "rt", listOf("def")), listOf(holder.initialized, obj.runtime, obj.name, d.runtime, d.applied))
      // The op ends only the section it began; the caller's stays open.
      assertEquals(listOf("build"), ShadowTrace.getCurrentSections().toList())
      Trace.endSection()
      // Op 27 returns what the source supplies.
      assertEquals("loaded", run(27, app.source.Source { "loaded" }))
   }

   @Test
   fun op28RestoresOnlyAnUnexpiredBundleAndClears() {
      val prefs = ctx.getSharedPreferences("saved", 0)
      val p = Parcel.obtain().apply { writeBundle(Bundle().apply { putString("k", "v") }) }
      // The bundle is stored as a Base64 string of the marshalled Parcel, next to an expiry time
      // in milliseconds.
      val stored = Base64.encodeToString(p.marshall(), 0).also { p.recycle() }
      fun save(expire: Long) = prefs.edit().putLong("expire", expire).putString("bundle", stored).commit()
      save(System.currentTimeMillis() + 60_000)
      // An expiry one minute ahead restores the bundle, and op 28 then clears the preferences.
      assertEquals("v", (run(28, PrefsHolder(prefs)) as Bundle).getString("k"))
      assertTrue(prefs.all.isEmpty())
      save(System.currentTimeMillis() - 1)
      // An expiry already past yields an empty Bundle, and the preferences are cleared all the
      // same.
      assertTrue((run(28, PrefsHolder(prefs)) as Bundle).isEmpty)
      assertTrue(prefs.all.isEmpty())
   }

   @Test
   fun otherOpcodesQueryTheStore() {
      // Both opcodes call the query with 34, which the identity lambda hands back.
      assertEquals(listOf(34, 34), listOf(29, -1).map { run(it, QueryHolder { c -> c }) })
   }
}
