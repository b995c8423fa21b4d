// Stands in for the UI toolkit's density and size units; the UI toolkit's density: converts dp values to pixels at a given scale.
package units

import kotlin.math.roundToInt

class ScreenMetrics(@JvmField val density: Float) {
   fun roundToPx(dp: Int): Int = (dp * density).roundToInt()
}

/** A measured width and height. */
class MeasuredBounds(@JvmField val width: Int, @JvmField val height: Int) {
   /** Width in the high 32 bits, height in the low 32 bits. */
   fun sizeBits(): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
}

class SizeBits(@JvmField val bits: Long)

class CameraState(@JvmField val density: Float) {
   fun toPx(dp: Float): Float = dp * density
   fun roundToPx(dp: Float): Int = Math.round(toPx(dp))
}
