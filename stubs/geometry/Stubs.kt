// Stands in for the UI toolkit's geometry values: a size packed as two floats in a Long.
package geometry

class PackedSize(@JvmField val packedValue: Long) {
   companion object {
      @JvmStatic fun sameValue(a: Long, b: Long) = a == b

      /** True when the width or the height is zero or less. */
      @JvmStatic
      fun isEmpty(packedValue: Long): Boolean =
         Float.fromBits((packedValue ushr 32).toInt()) <= 0f || Float.fromBits(packedValue.toInt()) <= 0f
   }
}

open class GeometryValue
