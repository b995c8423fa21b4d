// Stands in for the UI toolkit's size math.
package app.geometry

import app.offsets.OffsetMath

object SizeMath {
   /** The centre of a packed size, as a packed offset. */
   @JvmStatic fun centerOf(size: Long) = OffsetMath.pack(OffsetMath.x(size) / 2, OffsetMath.y(size) / 2)
}
