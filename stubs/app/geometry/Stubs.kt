// Stands in for the toolkit's integer geometry and its conversion to android.graphics.Rect.
package app.geometry

import android.graphics.Rect

data class IntBounds(val left: Int, val top: Int, val right: Int, val bottom: Int)

object RectConversions {
   @JvmStatic fun toRect(bounds: IntBounds) = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
}
