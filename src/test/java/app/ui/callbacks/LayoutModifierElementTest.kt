/*
 * Covers LayoutModifierElement. create copies the style and line bounds into a node and sets both
 * line offsets to -1. An update with equal values leaves resolvedStyle null and layout valid,
 * while a differing one needs an attached node. Equality and hashCode use style, minLines and
 * maxLines.
 */
package app.ui.callbacks

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutModifierElementTest {
   private val st = s2.P_2(s2.SpanStyle(f = w2.e_2("a")))

   @Test fun createUpdateEquals() {
      val e = LayoutModifierElement(st, 2, 5); val n = e.create()
      assertEquals(listOf(st, 2, 5, -1, -1), listOf(n.baseStyle, n.minLines, n.maxLines, n.firstLineOffset, n.lastLineOffset))
      e.update(n); assertNull(n.resolvedStyle); assertFalse(n.layoutInvalid)
      // A change needs the node attached for its layout direction.
      assertThrows(IllegalStateException::class.java) { LayoutModifierElement(s2.P_2(), 1, 3).update(n) }
      assertEquals(listOf(s2.P_2(), 1, 3), listOf(n.baseStyle, n.minLines, n.maxLines))
      assertEquals(e, LayoutModifierElement(st, 2, 5)); assertNotEquals(e, LayoutModifierElement(st, 2, 4)); assertNotEquals(e, "x")
      // For minLines 2 and maxLines 5 this is the style hash times 31 plus 2, times 31 plus 5.
      assertEquals((st.hashCode() * 31 + 2) * 31 + 5, e.hashCode())
   }
}
