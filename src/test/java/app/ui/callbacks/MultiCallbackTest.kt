/*
 * MultiCallback holds two captured values and an integer case, and its invoke dispatches on that
 * case. Each test builds the captures and an argument for one case and checks the resulting side
 * effects. The cases place items, merge configs, remove a queued runnable, cache toolbar icons,
 * count children, forward to views, draw, set semantics, store state and dispatch events. Any
 * other index appends a keyed entry. Case 26 uses a separate constructor that takes a supplier
 * where the index would go.
 */
package app.ui.callbacks

import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import app.anim.SelectionController
import app.anim.SelectionValue
import app.cameraconfig.ConfigPair
import app.cameracore.CameraDetails
import app.cameracore.MergedConfig
import app.clock.*
import app.dispatch.HandlerDispatcher
import app.drawcache.CacheScope
import app.drawcache.DrawCallback
import app.drawing.DrawParams
import app.drawing.DrawTarget
import app.effects.CaseDisposable
import app.emitters.ScreenEventEmitter
import app.events.NavStateEvent
import app.functions.ResultSupplier
import app.graphics.*
import app.hosting.ChildHost
import app.hosting.ListProps
import app.icons.IconLoaded
import app.icons.IconMissing
import app.input.InputScope
import app.keys.EntryKey
import app.layout.PlacedItem
import app.layout.ViewTag
import app.lazylist.ListScope
import app.motion.MotionPair
import app.motion.MotionState
import app.navigation.NavObserver
import app.navigation.NavState
import app.node.ComposeScopeHost
import app.offsets.OffsetMath.pack
import app.offsets.PackedOffset
import app.overlay.DismissHandle
import app.platform.*
import app.recorder.DispatchRunnable
import app.runtime.*
import app.screenhost.ScreenObserver
import app.screens.ToolbarHost
import app.semantics.ViewHolder
import app.toolbar.ToolbarMenu
import app.units.*
import app.usecase.CameraUseCase
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.events.EventDispatcher
import expo.modules.ui.*
import expo.modules.ui.state.ObservableState
import expo.modules.ui.state.WorkletCallback
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MultiCallbackTest {
   private val ctx = RuntimeEnvironment.getApplication()
   /**
    * Argument order is first capture, case index, second capture, matching the constructor.
    */
   private fun mc(c: Any?, k: Int, a: Any?) = MultiCallback(c, k, a)
   /**
    * Adapts a Kotlin lambda to ResultSupplier so a test can pass a value computed at call time.
    */
   private fun sup(f: () -> Any?) = object : ResultSupplier { override fun invoke() = f() }

   @Test fun case0_placesFixedThenSupplied() {
      val s = ViewTag(1f); val a = PlacedItem(1, 1); val b = PlacedItem(2, 2)
      // The high 32 bits hold x and the low 32 bits hold y, so (1 shl 32) or 2 places a at (1, 2).
      // The fixed list is placed first, then the supplied pairs, and a null offset places at (0,
      // 0).
      assertEquals(Unit, mc(listOf(Pair(a, LongBox((1L shl 32) or 2))), 0,
         listOf(Pair(b, sup { LongBox((5L shl 32) or 6) }), Pair(a, null))).invoke(s))
      assertEquals(listOf(listOf(a, 1, 2), listOf(b, 5, 6), listOf(a, 0, 0)), s.placed)
   }

   @Test fun case1_mergesOrThrowsOnMissingEntry() {
      val uc = CameraUseCase(); val d = CameraDetails()
      assertEquals(MergedConfig(d, 1, 2), mc(hashMapOf(uc to ConfigPair(1, 2)), 1, d).invoke(uc))
      // A use case missing from the map throws IllegalArgumentException instead of merging.
      assertThrows(IllegalArgumentException::class.java) { mc(HashMap<Any, Any>(), 1, d).invoke(uc) }
   }

   @Test fun case2_removesRunnable() {
      val h = Handler(Looper.getMainLooper()); val r = DispatchRunnable(Any(), 0, null)
      h.postDelayed(r, 1000)
      // Case 2 removes the runnable through the dispatcher's handler, so it is no longer queued.
      mc(HandlerDispatcher(h), 2, r).invoke(null)
      assertFalse(h.hasCallbacks(r))
   }

   @Test fun case3_loadedIconIsCachedAndMissingReusesIt() {
      val d = ColorDrawable(); val t = ToolbarHost(ToolbarMenu(listOf(ToolbarMenu.Item("a", null))))
      // A loaded icon is cached under its name, set on the matching menu item, and triggers one
      // refresh.
      mc(t, 3, "a").invoke(IconLoaded(d))
      assertEquals(d, t.loadedIcons["a"]); assertEquals(d, t.toolbarMenu.items[0].icon); assertEquals(1, t.refreshes)
      val p = ToolbarHost(ToolbarMenu(listOf(ToolbarMenu.Item("a", null))))
      p.loadedIcons = mapOf("a" to d); p.menuUpdatesPaused = true
      // A missing icon falls back to the cached drawable; with menuUpdatesPaused set, no refresh
      // is made.
      mc(p, 3, "a").invoke(IconMissing)
      assertEquals(d, p.toolbarMenu.items[0].icon); assertEquals(0, p.refreshes)
   }

   @Test fun case4_countsChildren() {
      val g = FrameLayout(ctx); g.addView(View(ctx)); val host = ChildHost(g); val n = IntStateImpl()
      // Case 4 seeds the count from the current children and returns a disposable of kind 11 that
      // targets the host.
      val r = mc(host, 4, n).invoke(EffectScope()) as CaseDisposable
      assertEquals(1, n.intValue); assertEquals(11, r.kind); assertSame(host, r.target)
      // The count keeps following the group after the callback returns.
      g.addView(View(ctx)); assertEquals(2, n.intValue)
   }

   @Test fun cases5to9_handOnToViews() {
      // Cases 5 to 7 forward both the capture and the argument to the view. Case 8 takes the view
      // from its second capture, and case 9 stores the view in the ref.
      val cs = CameraState(); val sz = SizeBox(); val lp = ListProps(); val ls = ListScope()
      val hv = HostView(); mc(hv, 5, cs).invoke(sz); assertEquals(listOf(listOf(cs, sz)), hv.calls)
      val lc = LazyColumnView(); mc(lc, 6, lp).invoke(ls); assertEquals(listOf(listOf(lp, ls)), lc.calls)
      val lr = LazyRowView(); mc(lr, 7, lp).invoke(ls); assertEquals(listOf(listOf(lp, ls)), lr.calls)
      val rn = RNHostView(); mc(cs, 8, rn).invoke(sz); assertEquals(listOf(listOf(cs, sz)), rn.calls)
      val v = View(ctx); val ref = MutableStateRef(); mc(v, 9, ref).invoke(EffectScope()); assertSame(v, ref.value)
   }

   @Test fun case10_drawsPathInParsedColor() {
      val t = DrawTarget(); val p = N1.i()
      // "#ff0000" is drawn as 0xFFFF0000 shifted into the high 32 bits, while an unparsable string
      // draws with ColorValue.UNSPECIFIED instead of throwing.
      mc(p, 10, ShapeProps("#ff0000")).invoke(t); mc(p, 10, ShapeProps("nope")).invoke(t)
      assertEquals(listOf(listOf("path", p, 0xFFFF0000L shl 32), listOf("path", p, ColorValue.UNSPECIFIED)), t.ops)
   }

   @Test fun case11_setsStateThenCallback() {
      val o = ObservableState(); val w = WorkletCallback()
      // With a callback present, it receives the new value; with a null callback, o.value still
      // takes the value.
      mc(o, 11, SyncSwitchProps(w)).invoke(true); assertEquals(listOf(true), w.calls)
      mc(o, 11, SyncSwitchProps(null)).invoke(false); assertEquals(false, o.value)
   }

   @Test fun case12_runsThenClosesOnCondition() {
      var n = 0; val first = sup { n++ }
      // Case 12 always runs the first supplier. It closes the handle when the second capture is
      // null, but not when that capture yields false, so n reaches 2.
      val a = DismissHandle(); mc(first, 12, null).invoke(a)
      val b = DismissHandle(); mc(first, 12, sup { false }).invoke(b)
      assertTrue(a.closed); assertFalse(b.closed); assertEquals(2, n)
   }

   @Test fun case13_placesLeadingThenMain() {
      val s = ViewTag(1f); val main = PlacedItem(150, 40); val lead = PlacedItem(200, 10)
      // The leading item is placed at (0, 0) before main, which goes at (150, -24).
      mc(main, 13, lead).invoke(s)
      assertEquals(listOf(listOf(lead, 0, 0), listOf(main, 150, -24)), s.placed)
   }

   @Test fun cases14_15_19_22_bindSemantics() {
      // Case 14 joins its two strings with ", " to form the description.
      val h = ViewHolder(); mc("a", 14, "b").invoke(h); assertEquals("a, b", h.props["description"])
      var clicked = false; val c = ViewHolder()
      // Case 15 sets role 6 and an onClick that runs the captured action.
      mc(ClockAction { clicked = true }, 15, InputScope()).invoke(c)
      (c.props["onClick"] as ResultSupplier).invoke(); assertEquals(6, c.props["role"]); assertTrue(clicked)
      // Case 19 sets index 1f, takes the description from the first capture, and gives an onClick
      // returning the supplier's result. A null first capture leaves the description unset.
      val l = ViewHolder(); mc("L", 19, sup { "x" }).invoke(l)
      assertEquals(listOf(1f, "L", "x"), listOf(l.props["index"], l.props["description"], (l.props["onClick"] as ResultSupplier).invoke()))
      val u = ViewHolder(); mc(null, 19, sup { "x" }).invoke(u); assertFalse(u.props.containsKey("description"))
      // Case 22 copies the state's value into checked and uses the first capture as onClick.
      val k = ViewHolder(); mc(sup { "y" }, 22, MutableStateRef(true)).invoke(k)
      assertEquals(true, k.props["checked"]); assertEquals("y", (k.props["onClick"] as ResultSupplier).invoke())
   }

   @Test fun case16_registersOnView() {
      val v = View(ctx); val s = sup { 1 }
      // Case 16 returns a disposable of kind 13 whose target registers the supplier on the view.
      val d = mc(v, 16, s).invoke(null) as CaseDisposable; val r = d.target as ViewCallbackRegistration
      assertEquals(13, d.kind); assertSame(v, r.view); assertSame(s, r.callback)
   }

   @Test fun case17_setsShadowShapeAndClip() {
      val l = LayerScope(DrawParams(2.5f)); val shape = ShapeSpec { _, _, _ -> ConversionUtils() }
      // Elevation is the Dp value times the density: 4 × 2.5 = 10. The shape is set and clip is
      // turned on.
      mc(shape, 17, MutableStateRef(DpValue(4f))).invoke(l)
      assertEquals(10f, l.shadowElevation); assertSame(shape, l.shape); assertTrue(l.clip)
   }

   @Test fun case18_drawsHighlightOverContentOrFailsWithoutAnimation() {
      val host = ComposeScopeHost(DrawParams(1f)); val p = N1.i()
      // Content is drawn first, then the path with a solid brush of the controller's color.
      // Without a controller, the node throws NullPointerException.
      mc(p, 18, HighlightNode(SelectionController(ColorValue(7L), null, null, 0))).invoke(host)
      assertEquals(listOf(listOf("content"), listOf("path", p, SolidBrush(7L))), host.ops)
      assertThrows(NullPointerException::class.java) { mc(p, 18, HighlightNode(null)).invoke(host) }
   }

   @Test fun case20_storesPair() {
      val ref = MutableStateRef(); val a = MotionState(); val b = MotionState()
      // Case 20 stores a MotionPair in the holder's ref, with the captured state first and the
      // argument second.
      mc(PairHolder(ref), 20, a).invoke(b); assertEquals(MotionPair(a, b), ref.value)
   }

   @Test fun case21_buildsAnchorState() {
      val v1 = SelectionValue(); val v2 = SelectionValue()
      // Case 21 takes its two fractions from the list elements, keeps both selection values, and
      // gives each side its own mutex.
      val s = mc(v1, 21, v2).invoke(listOf(1, 2)) as AnchorState
      assertEquals(listOf(1, 2, v1, v2), listOf(s.fraction.current(), (s.secondFraction as FractionSource).current(), s.first, s.second))
      assertNotSame(s.firstMutex, s.secondMutex)
   }

   @Test fun case23_drawsDial() {
      // A 300 by 300 size at density 2 puts mid at (150, 150). The expected order is a base circle
      // at c, content, a circle in the first color, a line from mid, a small circle at mid, and a
      // circle in the second color.
      val host = ComposeScopeHost(DrawParams(2f, pack(300f, 300f)))
      mc(ClockState(SelectionController(0f, null, null, 0), 100f), 23, ClockColors(5L, 6L)).invoke(host)
      val c = pack(200f, 0f); val mid = pack(150f, 150f)
      assertEquals(listOf(listOf("circle", ColorValue.BASE, 48f, c), listOf("content"), listOf("circle", 5L, 48f, c),
         listOf("line", 5L, mid, pack(152f, 0f), 4f), listOf("circle", 5L, 8f, mid), listOf("circle", 6L, 48f, c)), host.ops)
   }

   @Test fun case24_dispatchesNavStateOrRejectsOtherObservers() {
      val disp = EventDispatcher(); val rc = ReactContext(ctx); rc.surfaceId = 3; val ns = NavState()
      // The event carries the context's surfaceId 3, the emitter's 9, the state and the key. Any
      // other NavObserver fails the cast.
      mc(ns, 24, "k").invoke(ScreenObserver(ScreenEventEmitter(rc, disp, 9)))
      assertEquals(listOf(NavStateEvent(3, 9, ns, "k")), disp.events)
      assertThrows(ClassCastException::class.java) { mc(ns, 24, "k").invoke(object : NavObserver {}) }
   }

   @Test fun case25_seedsStatesOnResumeOnly() {
      val am = ctx.getSystemService(AccessibilityManager::class.java); shadowOf(am).setEnabled(true)
      val s = List(4) { MutableStateRef() }
      val w = AccessibilityWatcher(s[0], TouchWatcher(s[1]), ServicesWatcher(s[2], s[3]))
      // Pause writes nothing; only resume seeds the states.
      mc(w, 25, am).invoke(Lifecycle.Event.ON_PAUSE); assertNull(s[0].value)
      mc(w, 25, am).invoke(Lifecycle.Event.ON_RESUME)
      // The first state takes the enabled flag set on the shadow, and the other three read false
      // here.
      assertEquals(listOf(true, false, false, false), s.map { it.value })
   }

   @Test fun case26_scalesOffsetAndWritesOnlyChanges() {
      // In place of an index, this constructor takes a supplier of the scale, so the offset is
      // multiplied by 2: (10, 4) becomes (20, 8).
      val ref = MutableStateRef(PackedOffset(0L)); val cb = MultiCallback(ClockPanel(), sup { 2f }, ref)
      cb.invoke(PackedOffset(pack(10f, 4f))); val v = ref.value as PackedOffset
      assertEquals(pack(20f, 8f), v.packed)
      // A second, equal result leaves the same object in the ref, so nothing is written.
      cb.invoke(PackedOffset(pack(10f, 4f))); assertSame(v, ref.value)
   }

   @Test fun cases27_28_cacheOutlineAndDrawIt() {
      val o = ConversionUtils(); val cs = CacheScope(DrawParams(1f, 5L, 1)); var got: List<Any?>? = null
      // The shape is called with 5L and 1 from the scope's DrawParams and with the scope itself.
      // The returned DrawCallback is also set on the scope.
      val cb = mc(ShapeSpec { sz, dir, d -> got = listOf(sz, dir, d); o }, 27, ColorProvider { 9L }).invoke(cs) as DrawCallback
      assertEquals(listOf(5L, 1, cs), got); assertSame(cb, cs.callback)
      // Running the callback's block draws the outline with the provider's color 9.
      val t = DrawTarget(); cb.block.invoke(t); assertEquals(listOf(listOf("outline", o, 9L)), t.ops)
   }

   @Test fun default_appendsEntryForAnyOtherIndex() {
      val c = EntryCollector(); val k = EntryKey()
      // Indices 29 and -1 both take the default path and append a KeyedEntry in call order.
      mc(c, 29, k).invoke("v"); mc(c, -1, k).invoke("w")
      assertEquals(listOf(KeyedEntry(k, "v"), KeyedEntry(k, "w")), c.entries)
   }
}
