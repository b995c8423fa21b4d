package app.ui.callbacks

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MinSizeElementTest {
   @Test fun createUpdateEquals() {
      val st = s2.P_2(s2.SpanStyle(f = w2.e_2("a"))); val e = MinSizeElement(st); val n = e.create()
      assertSame(st, n.style)
      // Update needs the node attached for its layout direction.
      assertThrows(IllegalStateException::class.java) { MinSizeElement(s2.P_2()).update(n) }; assertSame(st, n.style)
      assertEquals(e, MinSizeElement(s2.P_2(s2.SpanStyle(f = e.style.a.f)))); assertNotEquals(e, MinSizeElement(s2.P_2())); assertNotEquals(e, "x")
      assertEquals(st.hashCode(), e.hashCode())
   }
}
