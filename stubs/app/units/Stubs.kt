// Stands in for the UI toolkit's units: the packed size, boxed values and packed dp offsets.
package app.units

import app.offsets.OffsetMath

data class Size(@JvmField val packedValue: Long)

class LongBox(@JvmField val value: Long)

class DpValue(@JvmField val value: Float)

class SizeBox

class CameraState

object DpOffsets {
   @JvmStatic fun xOf(p: Long) = OffsetMath.x(p)
   @JvmStatic fun yOf(p: Long) = OffsetMath.y(p)
}
