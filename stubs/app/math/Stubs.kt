// Stands in for the gesture math: the packed offset between a gesture's two ends.
package app.math

import app.offsets.OffsetMath

object GestureMath {
   /** The point halfway between the packed offsets start and end, kept inside the packed size. */
   @JvmStatic
   fun computeOffset(start: Any?, interaction: Any?, end: Any?, packedSize: Long): Long {
      val (s, e) = start as Long to end as Long
      return OffsetMath.pack(((OffsetMath.x(s) + OffsetMath.x(e)) / 2).coerceIn(0f, OffsetMath.x(packedSize)),
         ((OffsetMath.y(s) + OffsetMath.y(e)) / 2).coerceIn(0f, OffsetMath.y(packedSize)))
   }
}
