// Stands in for the packed gesture state and the UI toolkit's size math; the UI toolkit's pixel size, packed as two ints, and the packing of two floats; the toolkit's integer geometry and its conversion to android.graphics.Rect.
package app.geometry

import android.graphics.Rect
import app.offsets.OffsetMath

data class GestureState(@JvmField val packed: Long)

object SizeMath {
   /** The centre of a packed size, as a packed offset. */
   @JvmStatic fun centerOf(size: Long) = OffsetMath.pack(OffsetMath.x(size) / 2, OffsetMath.y(size) / 2)
}
class PixelSize(@JvmField val packed: Long)

/** [x] in the high 32 bits and [y] in the low 32 bits. */
fun packFloats(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

data class IntBounds(val left: Int, val top: Int, val right: Int, val bottom: Int)

object RectConversions {
   @JvmStatic fun toRect(bounds: IntBounds) = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
}
