/*
 * ViewMapper is a single function whose index picks a mapping, and each test feeds inputs for a
 * group of indices. Indices 0 and 1 map a selection's start or end to a pair, and 2 builds an
 * OrientedScrollPosition. Index 3 splits a link's style into its own range, 6 lists
 * text-processing activities, and 9 formats a preference entry. The slot indices test whether a
 * view is a plain ExpoComposeView or a SlotView with a given name.
 */
package app.ui.callbacks

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.text.*
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.SlotView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewMapperTest {
   private val ctx = RuntimeEnvironment.getApplication()
   private fun m(i: Int, v: Any?) = ViewMapper(i).invoke(v)
   /**
    * The text and the other arguments stay fixed, and only start and end vary.
    */
   private fun sel(s: Int?, e: Int?) = h1.P_2(x2.x_2("t", 100L), null, null, T0.SelectionCache()).apply { start = s; end = e }

   @Test fun offsetsAndOrientation() {
      // Start 40 maps to (60, 0) and a null start to null. Index 1 maps end 130 to (0, 30) and a
      // null end to null.
      assertEquals(x2.e_2(60, 0), m(0, sel(40, null))); assertNull(m(0, sel(null, 1)))
      assertEquals(x2.e_2(0, 30), m(1, sel(null, 130))); assertNull(m(1, sel(1, null)))
      // The Boolean picks vertical when true and horizontal when false.
      assertEquals(OrientedScrollPosition(Orientation.Vertical, 2f), m(2, listOf(2f, true)))
      assertEquals(Orientation.Horizontal, (m(2, listOf(1f, false)) as OrientedScrollPosition).orientation)
   }

   @Test fun linkStyles() {
      // A range without a styled link comes back alone in its list.
      val plain = AnnotatedString.Range<Any>("x", 0, 1); assertEquals(listOf(plain), m(3, plain))
      val bare = AnnotatedString.Range<Any>(LinkAnnotation.Url("u"), 0, 1); assertEquals(listOf(bare), m(3, bare))
      val s = SpanStyle(fontSize = androidx.compose.ui.unit.TextUnit.Unspecified)
      val styled = AnnotatedString.Range<Any>(LinkAnnotation.Url("u", TextLinkStyles(style = s)), 1, 3)
      // A link with a style also yields a SpanStyle range over the same span, here 1 to 3.
      assertEquals(listOf(styled, AnnotatedString.Range(s, 1, 3)), m(3, styled))
      val hovered = AnnotatedString.Range<Any>(LinkAnnotation.Url("u", TextLinkStyles(hoveredStyle = s)), 0, 2)
      // A link with only a hovered style adds an empty SpanStyle over its span.
      assertEquals(listOf(hovered, AnnotatedString.Range(SpanStyle(), 0, 2)), m(3, hovered))
   }

   @Test fun semanticsAndCasts() {
      // Indices 4 and 26 write the keys checked on the next line.
      val c = SemanticsConfiguration(); m(4, c); m(26, c)
      assertEquals(Unit, c[p2.x_2.B]); assertEquals(true, c[p2.y_2.a])
      val t = T3.c_2(); assertSame(t, m(5, t))
      // Index 7 turns a sequence into its iterator.
      val seq = sequenceOf(1, 2); assertEquals(listOf(1, 2), (m(7, seq) as Iterator<*>).asSequence().toList())
      // Index 8 is true only for null.
      assertEquals(listOf(true, false), listOf(m(8, null), m(8, 1)))
      // Index 10 keeps a Job and gives null for null or for any other context element.
      val job = kotlinx.coroutines.Job(); assertSame(job, m(10, job)); assertNull(m(10, null)); assertNull(m(10, kotlinx.coroutines.CoroutineName("n")))
      // Index 11 passes null to the object it is given.
      val a = c1.a_2(); m(11, a); assertEquals(listOf(null), a.got)
      // All of these return Unit whatever their argument, though 16 still requires a String.
      assertEquals(listOf(Unit, Unit, Unit, Unit, Unit), listOf(m(12, null), m(13, x2.i()), m(15, true), m(16, "s"), m(12, listOf(1))))
      // Index 23 sets mode 1.
      val o = N1.O_2(); m(23, o); assertEquals(1, o.mode)
      assertThrows(ClassCastException::class.java) { m(16, 1) }
   }

   @Test fun processTextActivities() {
      val pm = shadowOf(ctx.packageManager); val i = Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
      // ri builds a resolve entry for one activity with the given package, export flag and
      // permission.
      fun ri(pkg: String, exp: Boolean, perm: String?) = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "A"; exported = exp; permission = perm } }
      val own = ri(ctx.packageName, false, null); val open = ri("o", true, null); val shut = ri("s", false, null); val guarded = ri("g", true, "no.such.PERM")
      listOf(own, open, shut, guarded).forEach { pm.addResolveInfoForIntent(i, it) }
      // Only the app's own activity and the exported one with no permission are kept. The
      // unexported one and the one behind a permission are dropped.
      assertEquals(listOf(ctx.packageName, "o"), (m(6, ctx) as List<*>).map { (it as ResolveInfo).activityInfo.packageName })
   }

   @Test fun preferenceEntry() {
      val texts = (0..5).map { m(9, Y5.c_2("k", Y5.c_2.Type.values()[it], it)).toString() }
      // Each entry prints as key=value, and type 3 quotes its value.
      assertEquals(listOf("k=0", "k=1", "k=2", "k=\"3\"", "k=4", "k=5"), texts)
      // T6 has no branch and throws.
      assertThrows(NoWhenBranchMatchedException::class.java) { m(9, Y5.c_2("k", Y5.c_2.Type.T6, 0)) }
   }

   @Test fun slots() {
      val v = ExpoComposeView(ctx); val ph = SlotView(ctx, "placeholder"); val li = SlotView(ctx, "leadingIcon"); val fab = SlotView(ctx, "floatingActionButton")
      // These indices are true for a plain view and false for a slot.
      for (i in listOf(14, 19, 20, 24, 25, 27, 29)) assertEquals(listOf(true, false), listOf(m(i, v), m(i, ph)))
      // These are true only for a slot with the matching name: 17 and 28 for placeholder, 18 for
      // leadingIcon, 21 and 22 for floatingActionButton.
      for ((i, s) in listOf(17 to ph, 18 to li, 21 to fab, 22 to fab, 28 to ph)) assertEquals(listOf(true, false), listOf(m(i, s), m(i, v)))
      assertFalse(m(17, li) as Boolean)
   }
}
