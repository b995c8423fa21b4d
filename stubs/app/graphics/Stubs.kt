// Stands in for a painter that draws on an Android canvas.
package app.graphics

import android.graphics.Canvas

class CanvasPainter(@JvmField val draw: (Canvas) -> Unit) {
   companion object {
      @JvmStatic fun drawOn(painter: CanvasPainter, canvas: Canvas) = painter.draw(canvas)
   }
}
