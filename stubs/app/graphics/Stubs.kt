// Stands in for the UI toolkit's graphics: colours, brushes, shapes, outlines and the graphics layer; a painter that draws on an Android canvas.
package app.graphics

import android.graphics.Canvas
import app.drawing.DrawParams
import app.drawing.DrawTarget

/** packed: ARGB in the high 32 bits. */
class ColorValue(@JvmField val packed: Long) {
   companion object {
      const val UNSPECIFIED = 16L
      const val BASE = 0xFFFFFFFFL shl 32
   }
}

data class SolidBrush(val color: Long)

open class ConversionUtils {
   /**
    * drawOutline only appends an entry to ops and paints nothing.
    */
   companion object {
      @JvmStatic
      fun drawOutline(t: DrawTarget, outline: ConversionUtils, color: Long) = t.ops.add(listOf("outline", outline, color))
   }
}

fun interface ShapeSpec {
   fun createOutline(size: Long, layoutDirection: Int, density: Any?): ConversionUtils
}

class LayerScope(@JvmField val density: DrawParams) {
   var shadowElevation = 0f
   var shape: ShapeSpec? = null
   var clip = false
}

class CanvasPainter(@JvmField val draw: (Canvas) -> Unit) {
   companion object {
      @JvmStatic fun drawOn(painter: CanvasPainter, canvas: Canvas) = painter.draw(canvas)
   }
}
