/*
 * Checks that DrawablePainter reports a drawable's intrinsic size as two floats packed into one
 * Long, and that it draws the drawable into the scope's canvas at the scope size truncated to
 * whole pixels. A Canvas over a real Bitmap lets pixel reads confirm what was painted.
 */
package app.icon

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import drawing.DrawContext
import drawing.DrawScope
import graphics.CanvasHandle
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawablePainterTest {
   /**
    * Puts x's raw float bits in the high 32 bits and y's in the low 32. The mask stops the sign
    * extension of y's Int from overwriting x. This matches the packed size that the painter
    * returns and that DrawScope takes.
    */
   private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

   @Test fun packsIntrinsicSize() {
      assertEquals(pack(24f, 12f), DrawablePainter(GradientDrawable().apply { setSize(24, 12) }).getIntrinsicSize())
      // A ColorDrawable has no intrinsic size, and the painter is expected to report NaN on both
      // axes.
      assertEquals(pack(Float.NaN, Float.NaN), DrawablePainter(ColorDrawable()).getIntrinsicSize())
   }

   @Test fun drawsAtTruncatedSize() {
      val drawable = ColorDrawable(0xFF0000FF.toInt())
      val bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
      DrawablePainter(drawable).draw(DrawScope(DrawContext(CanvasHandle(Canvas(bitmap))), pack(10.7f, 5f)))
      // A width of 10.7 is truncated to 10 rather than rounded to 11, so the bounds are 0..10 by
      // 0..5.
      assertEquals(Rect(0, 0, 10, 5), drawable.bounds)
      // Pixel (9,4) is the last one inside those bounds. Pixel (10,5) is the first outside, and it
      // keeps the bitmap's initial 0.
      assertEquals(0xFF0000FF.toInt(), bitmap.getPixel(9, 4)); assertEquals(0, bitmap.getPixel(10, 5))
      // Drawing with a null scope is expected to throw NullPointerException.
      assertThrows(NullPointerException::class.java) { DrawablePainter(drawable).draw(null) }
   }
}
