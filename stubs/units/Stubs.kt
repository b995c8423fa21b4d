// Stands in for the UI toolkit's density and size units.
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
