// Stands in for a layout's flags: keeps its state; a placed layout: keeps its window origin (two floats packed in a long).
package layout

class PlacedLayout(@JvmField val origin: Long) {
   /** Adds the origin to a packed local offset. */
   fun toWindow(local: Long): Long {
      // Only adds the origin; Compose also applies layer transforms.
      val x = Float.fromBits((local shr 32).toInt()) + Float.fromBits((origin shr 32).toInt())
      val y = Float.fromBits(local.toInt()) + Float.fromBits(origin.toInt())
      return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
   }
}

class LayoutFlags(@JvmField val state: Int)
