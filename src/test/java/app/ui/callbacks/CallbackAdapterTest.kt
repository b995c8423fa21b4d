/*
 * Tests CallbackAdapter, which takes an opcode and a captured payload. When invoked with one
 * argument, it casts the payload to what that opcode expects and acts on it. The ad helper builds
 * the adapter, and each test invokes it with a prepared argument. It then checks the return value
 * or the payload's state. Opcodes with no case of their own, such as 99, fall to the default,
 * which sets a layer's alpha.
 */
package app.ui.callbacks

import android.content.ClipDescription
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.anim.SelectionController
import app.clock.*
import app.coroutines.I3_2
import app.drawing.DrawParams
import app.drawing.DrawTarget
import app.graphics.ColorValue
import app.graphics.SolidBrush
import app.node.ComposeScopeHost
import app.offsets.OffsetMath.pack
import app.runtime.MutableStateRef
import app.ui.node.FunctionNode
import com.facebook.react.bridge.ReadableArrayBuilder
import com.facebook.react.fabric.mounting.MountItemDispatcher
import com.facebook.react.fabric.mounting.mountitems.DispatchCommandMountItem
import expo.modules.location.records.LocationResponse
import expo.modules.ui.ShapeProps
import expo.modules.ui.ShapeRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CallbackAdapterTest {
   private val ctx = RuntimeEnvironment.getApplication()
   private fun ad(k: Int, p: Any?) = CallbackAdapter(k, p)

   @Test fun case0_setsCursorHandleInfo() {
      val c = p2.C_2()
      // Case 0 returns Unit and stores a Cursor handle entry carrying the 7 passed in, keyed by
      // h1.J_2.c.
      assertEquals(Unit, ad(0, h1.p_2(7L)).invoke(c))
      assertEquals(h1.I_2(HandleType.Cursor, 7L, h1.H_2.Middle, true), c.map[h1.J_2.c])
   }

   @Test fun case1_clampsScrollDelta() {
      // Both positions have a maximum of 100; a sits at 90 and b at 20.
      val a = ScrollerPosition(androidx.compose.runtime.mutableFloatStateOf(90f), androidx.compose.runtime.mutableFloatStateOf(100f)); val b = ScrollerPosition(androidx.compose.runtime.mutableFloatStateOf(20f), androidx.compose.runtime.mutableFloatStateOf(100f))
      // The delta is clamped to the room left. For a, 90 + 30 is cut to 100, so 10 is consumed.
      // For b, 20 - 50 is cut to 0, so -20 is consumed.
      assertEquals(listOf(10f, -20f), listOf(ad(1, a).invoke(30f), ad(1, b).invoke(-50f)))
      assertEquals(listOf(100f, 0f), listOf(a.offset.floatValue, b.offset.floatValue))
   }

   @Test fun cases2_13_14_handOnToHosts() {
      // Case 2 adds each element of the set to the array builder.
      val b = ReadableArrayBuilder(); ad(2, hashSetOf(1)).invoke(b); assertEquals(listOf(1), b.items)
      // Case 13 dispatches the mount item through the dispatcher.
      val m = MountItemDispatcher(); val i = DispatchCommandMountItem(); ad(13, m).invoke(i); assertEquals(listOf(i), m.dispatched)
      val l = d1.L_2(); val g = x2.g_2(); ad(14, l).invoke(g); assertEquals(listOf(g), l.calls)
   }

   @Test fun case3_resolvesLocationOrRejectsNull() {
      val p = lb.l_2(); ad(3, p).invoke(Location("gps").apply { latitude = 1.5; time = 7L })
      // The location's time of 7 comes back as the timestamp 7.0.
      assertEquals(listOf(1.5, 7.0), (p.value as LocationResponse).let { listOf(it.coords!!.latitude, it.timestamp) })
      // A null location sets an error of kind 29 instead of a value.
      val q = lb.l_2(); ad(3, q).invoke(null); assertEquals(29, (q.error as Pa.Z_2).kind)
   }

   @Test fun cases4_5_6_21_23_callPayload() {
      val n = Ub.v_2(); ad(4, n).invoke(null); assertEquals(listOf(-1), n.calls)
      assertEquals("r", ad(5, object : Id.p_2 { override fun invoke() = "r" }).invoke(null))
      // Case 6 applies the wrapped function, so 4 becomes 8.
      assertEquals(8, ad(6, Wd.j { it * 2 }).invoke(4))
      assertEquals("m", ad(21, I.z_2("m")).invoke(null))
      val c = ie.c_2(); ad(23, c).invoke(null); assertEquals(listOf(null), c.calls)
   }

   @Test fun case7_drawsDrawableAtTruncatedSize() {
      // The size packs 100.7 by 50.2, and the drawable's bounds become the truncated 100 by 50.
      val d = ColorDrawable(); ad(7, d).invoke(P1.d_2(pack(100.7f, 50.2f), 0, N1.r_2(Canvas())))
      assertEquals(Rect(0, 0, 100, 50), d.bounds)
   }

   @Test fun cases8_9_handTransferToFunction() {
      val node = FunctionNode(); var got: List<Any?>? = null
      // The composition-local value is set to the context, so case 8 can pass it as the function's
      // second argument.
      node.function = object : kotlin.jvm.functions.Function2<Any?, Any?, Any?> { override fun invoke(a: Any?, b: Any?) { got = listOf(a, b) } }; AndroidCompositionLocals_androidKt.b.value = ctx
      val t = V0.a_2(); ad(8, node).invoke(t); assertEquals(listOf(t, ctx), got)
      // Case 9 calls the given function with its captured payload.
      var seen: Any? = null; ad(9, t).invoke({ x: Any? -> seen = x }); assertSame(t, seen)
   }

   @Test fun case10_passesDataNodeOrRejectsOtherNodes() {
      val t = V0.a_2(); var seen: Any? = null
      // Case 10 wraps a case-9 adapter. Given a matching node, it passes the payload on and
      // returns true; any other node type throws IllegalStateException.
      assertEquals(true, ad(10, ad(9, t)).invoke(Z0.a_2({ x: Any? -> seen = x }))); assertSame(t, seen)
      assertThrows(IllegalStateException::class.java) { ad(10, ad(9, t)).invoke(object : h2.D0_2 {}) }
   }

   @Test fun cases11_28_returnDisposables() {
      // Case 11 returns a result of kind 8 that targets the payload. Case 28 makes its payload
      // showing and returns one of kind 14.
      val s = a1.c_2(); val r = ad(11, s).invoke(null) as I2.a_2; assertEquals(listOf(8, s), listOf(r.kind, r.target))
      val d = Q3_2(ctx); val q = ad(28, d).invoke(null) as I2.a_2
      assertTrue(d.isShowing); assertEquals(listOf(14, d), listOf(q.kind, q.target))
   }

   @Test fun case12_setsBackIcon() {
      val d = ColorDrawable(); val h = ca.b_2()
      ad(12, h).invoke(X9.a_2(d)); assertEquals(listOf(d, 1), listOf(h.backButtonIcon, h.updates))
      // With g1 set, a null icon clears backButtonIcon without another update, and X9.b_2.a
      // changes nothing.
      h.g1 = true; ad(12, h).invoke(X9.a_2(null)); ad(12, h).invoke(X9.b_2.a)
      assertEquals(listOf(null, 1), listOf(h.backButtonIcon, h.updates))
   }

   @Test fun case15_mapsBoundsOrThrowsWithoutCoordinates() {
      fun node(r: M1.c_2?, c: f2.x_2?) = d1.V_2(d1.BoundsState(MutableStateRef(r)), d1.CoordinatesSource { c })
      // The bounds (1, 1, 2, 2) move by the coordinates (10, 20) minus the argument (5, 5), giving
      // (6, 16, 7, 17).
      assertEquals(M1.c_2(6f, 16f, 7f, 17f), ad(15, node(M1.c_2(1f, 1f, 2f, 2f), f2.x_2(10f, 20f))).invoke(f2.x_2(5f, 5f)))
      // With no stored bounds the result is M1.c_2.e; with no coordinates it throws.
      assertEquals(M1.c_2.e, ad(15, node(null, f2.x_2(1f, 1f))).invoke(f2.x_2(1f, 1f)))
      assertThrows(IllegalStateException::class.java) { ad(15, node(null, null)).invoke(f2.x_2(1f, 1f)) }
   }

   @Test fun case16_matchesClipFormats() {
      fun has(desc: ClipDescription?, vararg f: C0.a_2) =
         ad(16, object : d1.Z_2 { override fun invoke() = f.toList() }).invoke(J1.c_2(J1.DragInfo(desc)))
      val text = ClipDescription("l", arrayOf("text/plain"))
      // In order: no formats gives false, and C0.a_2.c matches even with no description.
      // text/plain matches a text description but not a missing one, and image/png does not match
      // text.
      assertEquals(listOf(false, true, true, false, false), listOf(has(text), has(null, C0.a_2.c), has(text, C0.a_2("text/plain")),
         has(null, C0.a_2("text/plain")), has(text, C0.a_2("image/png"))))
   }

   @Test fun cases17_18_25_recordAndSemantics() {
      val h = h2.H_2(); ad(17, h).invoke(P1.d_2(0L)); assertEquals(1, h.calls)
      val c = p2.C_2(); val e = H1.e_2(); ad(18, e).invoke(c); ad(25, Pair("tag", 1)).invoke(c)
      // Case 18 stores the payload under g, and case 25 stores the pair's first value under f.
      assertEquals(listOf(e, "tag"), listOf(c.map["g"], c.map["f"]))
   }

   @Test fun case19_buildsHost() {
      // Case 19 builds a view from the context and tags it with the payload.
      val s = I3_2(); assertSame(s, (ad(19, s).invoke(ctx) as View).tag)
   }

   @Test fun case20_drawsShapePath() {
      val scope = K1.e_2(P1.d_2(5L), 1f)
      // The seven numbers pass straight into the ShapeRecord, drawn with the scope's 5L.
      val r = ad(20, ShapeProps(null, 1, 2, 3, 4, 5, 6, 7)).invoke(scope) as K1.d_2
      val t = DrawTarget(); r.invoke(t); val path = t.ops.single()[1] as N1.i
      assertEquals(listOf(listOf("shape", ShapeRecord(1, 2, 3, 4, 5, 6, 7), 5L)), path.ops)
      // The returned callback is also recorded on the scope, and the path is drawn with
      // ColorValue.UNSPECIFIED.
      assertEquals(listOf(r, ColorValue.UNSPECIFIED), listOf(scope.drawn, t.ops.single()[2]))
   }

   @Test fun case22_consumesAcceptedChange() {
      val yes = b2.u_2(3L); val no = b2.u_2(4L); val h = h1.o_2 { it == 3L }
      // Only the change the predicate accepts, id 3, is consumed.
      ad(22, h).invoke(yes); ad(22, h).invoke(no); assertEquals(listOf(true, false), listOf(yes.consumed, no.consumed))
   }

   @Test fun case24_focusesAndLaunchesTap() {
      // With the shared focus holder set, case 24 requests focus. The unconfined scope runs the
      // launched tap at once, recording the position and 1.
      val f = L1.p_2(); i2.n0_2.i.value = f; val node = j1.w0_2(CoroutineScope(Dispatchers.Unconfined)); val o = M1.b_2(1L)
      ad(24, node).invoke(o); assertEquals(1, f.requests); assertEquals(listOf(listOf(o, 1)), node.ran)
   }

   @Test fun case26_handsOnAnimatedValue() {
      // Case 26 passes on the animated state's current value, 0.5.
      val k = K2_2(); ad(26, k).invoke(y0.h_2(MutableStateRef(0.5f))); assertEquals(listOf(0.5f), k.calls)
   }

   @Test fun case27_masksHighlightToBottomBand() {
      // The fake shape echoes its size and direction, so the outline path shows exactly what it
      // was given.
      val shape = N1.S_2 { sz, dir, _ -> listOf(sz, dir) }; val size = pack(100f, 200f)
      H3_2.b.value = F3_2(F3_2.Scheme(0L, 0L), mapOf(o1.E_2.d to shape))
      // The same shape is registered in H3_2.b, so a supplied shape and null must give the same
      // result.
      for (b0 in listOf(shape, null)) {
         val node = HighlightNode(SelectionController(ColorValue(7L), null, null, 0), { E2.f_2(25f) }, b0)
         val scope = K1.e_2(P1.d_2(size, 1), 2f); val r = ad(27, node).invoke(scope) as MultiCallback
         val masked = r.captured as N1.i; val op = masked.ops.single()
         // The mask is the rectangle from y 150 to 200 across the full width 100, at the bottom of
         // the 100 by 200 size.
         assertEquals(listOf(listOf("rect", M1.c_2(0f, 150f, 100f, 200f))), (op[1] as N1.i).ops)
         assertEquals(listOf(listOf("outline", listOf<Any>(size, 1))), (op[2] as N1.i).ops)
         val host = ComposeScopeHost(DrawParams(1f)); r.invoke(host)
         // Invoking the callback draws the content first, then the masked path with a solid brush
         // of the selection color 7.
         assertEquals(listOf(listOf("content"), listOf("path", masked, SolidBrush(7L))), host.ops)
      }
   }

   @Test fun default_setsLayerAlphaForAnyOtherOpcode() {
      // Opcode 99 has no case, so the default sets the layer's alpha to the payload's 0.25.
      val l = N1.O_2(); ad(99, p1.N0_2(0.25f)).invoke(l); assertEquals(0.25f, l.alpha)
   }
}
