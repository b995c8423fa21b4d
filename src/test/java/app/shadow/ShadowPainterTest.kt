/*
 * Checks the paints ShadowPainter builds. It has three shadow color ints, a shadow paint using the
 * strong color and a clear paint with color 0. It also has two distinct blur paints, each with bit
 * 4 of its flags set and fill style.
 */
package app.shadow

import android.graphics.Paint
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShadowPainterTest {
   @Test fun buildsPaints() {
      val p = ShadowPainter()
      assertEquals(listOf(0x44000000, 0x14000000, 0), listOf(p.shadowColorStrong, p.shadowColorMedium, p.shadowColorWeak))
      assertEquals(0x44000000, p.shadowPaint.color); assertEquals(0, p.clearPaint.color)
      for (paint in listOf(p.blurPaint, p.blurPaintCopy)) { assertEquals(4, paint.flags and 4); assertEquals(Paint.Style.FILL, paint.style) }
      assertNotSame(p.blurPaint, p.blurPaintCopy)
   }
}
