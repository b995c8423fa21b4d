/*
 * Checks TextLayoutNode's life cycle on a style using fam. Attaching resolves the style to
 * left-to-right and builds a layout result. Detaching drops both, after which requireResolvedStyle
 * throws. measure lays out within line-count limits, records the first and last line offsets and
 * clears layoutInvalid. v0 and f each invalidate the node.
 */
package app.ui.callbacks

import androidx.compose.ui.unit.LayoutDirection.Ltr
import E2.a_2.a as cs
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextLayoutNodeTest {
   /**
    * The also block runs once per test instance, before any node is built.
    */
   private val fam = w2.e_2("serif").also { i2.n0_2.k.value = w2.f_2() }
   private fun node() = TextLayoutNode().apply { baseStyle = s2.P_2(s2.SpanStyle(f = fam, d = w2.i(1))); minLines = 3; maxLines = 4 }

   @Test fun attachDetach() {
      // A fresh node does not ask to be invalidated automatically.
      val n = node(); assertFalse(n.shouldAutoInvalidate)
      n.onAttach()
      assertEquals(n.baseStyle.copy(direction = Ltr), n.resolvedStyle)
      assertEquals(w2.t_2(fam, w2.k_2.m0, 1, 65535), n.textLayoutResult); assertTrue(n.layoutInvalid)
      n.onDetach(); assertNull(n.resolvedStyle); assertNull(n.textLayoutResult); assertFalse(n.layoutInvalid)
      assertThrows(IllegalStateException::class.java) { n.requireResolvedStyle() }
   }

   @Test fun measure() {
      // X resolves the style without attaching and marks the layout invalid.
      val n = node().apply { X() }; assertTrue(n.layoutInvalid); assertEquals(Ltr, n.resolvedStyle.direction)
      val m = f2.Q_2(50, 10)
      val r = n.e(f2.U_2(), m, cs(0, 100, 0, 200))
      // With minLines 3 and maxLines 4, incoming height 0..200 becomes 60..80, and those bounds
      // become the line offsets.
      assertEquals(listOf(60, 80, false), listOf(n.firstLineOffset, n.lastLineOffset, n.layoutInvalid))
      assertEquals(listOf(cs(0, 100, 60, 80)), m.measured)
      // The result keeps width 50 and is raised to height 60, the lower height bound.
      assertEquals(listOf(50, 60, emptyMap<Any?, Int>()), listOf(r.width, r.height, r.lines)); assertEquals(8, (r.placement as J0.n_2).kind)
      // With the line limits lifted and the node invalidated, the incoming 5..9 passes through
      // unchanged and both offsets are -1.
      n.minLines = 1; n.maxLines = Int.MAX_VALUE; n.f(); n.e(f2.U_2(), m, cs(0, 100, 5, 9))
      assertEquals(listOf(-1, -1), listOf(n.firstLineOffset, n.lastLineOffset)); assertEquals(cs(0, 100, 5, 9), m.measured[1])
   }

   @Test fun invalidate() {
      val n = node()
      // v0 invalidates twice and f once, three in all, and layoutInvalid ends set even after it
      // was cleared.
      n.v0(); n.textLayoutResult = w2.t_2(null, w2.k_2.m0, 0, 0); n.layoutInvalid = false; n.v0(); n.f()
      assertTrue(n.layoutInvalid); assertEquals(3, h2.l_2.invalidated.count { it === n })
   }
}
