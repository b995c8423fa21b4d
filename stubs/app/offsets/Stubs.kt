// Stands in for the UI toolkit's packed offsets: two floats in one long, x in the high 32 bits.
package app.offsets

class PackedOffset(@JvmField val packed: Long)

object OffsetMath {
   @JvmStatic fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
   @JvmStatic fun x(p: Long) = Float.fromBits((p shr 32).toInt())
   @JvmStatic fun y(p: Long) = Float.fromBits(p.toInt())
   @JvmStatic fun add(a: Long, b: Long) = pack(x(a) + x(b), y(a) + y(b))
   @JvmStatic fun minus(a: Long, b: Long) = pack(x(a) - x(b), y(a) - y(b))
}
