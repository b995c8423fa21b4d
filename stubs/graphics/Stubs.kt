// Stands in for the UI toolkit's canvas: keeps the Android canvas it wraps.
package graphics

import android.graphics.Canvas

class CanvasHandle(@JvmField val canvas: Canvas)

object CanvasFactory {
   @JvmStatic fun nativeCanvas(handle: CanvasHandle): Canvas = handle.canvas
}
