// Stands in for the packed gesture state and the UI toolkit's size math.
package app.geometry

import app.offsets.OffsetMath

data class GestureState(@JvmField val packed: Long)

object SizeMath {
   /** The centre of a packed size, as a packed offset. */
   @JvmStatic fun centerOf(size: Long) = OffsetMath.pack(OffsetMath.x(size) / 2, OffsetMath.y(size) / 2)
}
