// Stands in for the UI toolkit's drawing: a draw target that records each draw call, and its density and size.
package app.drawing

import app.graphics.SolidBrush

/** size packs width and height as float bits, width high. */
class DrawParams(val density: Float, val size: Long = 0, val layoutDirection: Int = 0) {
   fun toPixels(dp: Float) = dp * density
}

open class DrawTarget {
   @JvmField val ops = mutableListOf<List<Any?>>()

   /**
    * Each draw call only appends an entry to ops and paints nothing; alpha, style, blend and mask
    * are ignored.
    */
   companion object {
      @JvmStatic
      fun drawPath(t: DrawTarget, path: N1.i, color: Long, alpha: Float, style: Any?, mask: Int) =
         t.ops.add(listOf("path", path, color))
      @JvmStatic
      fun drawPathBrush(t: DrawTarget, path: N1.i, brush: SolidBrush, alpha: Float, style: Any?, filter: Any?, blend: Int, mask: Int) =
         t.ops.add(listOf("path", path, brush))
      @JvmStatic
      fun drawCircle(t: DrawTarget, color: Long, radius: Float, center: Long, style: Any?, blend: Int, mask: Int) =
         t.ops.add(listOf("circle", color, radius, center))
      @JvmStatic
      fun drawLine(t: DrawTarget, color: Long, start: Long, end: Long, width: Float, cap: Int, mask: Int) =
         t.ops.add(listOf("line", color, start, end, width))
   }
}
