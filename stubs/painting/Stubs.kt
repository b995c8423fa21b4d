// Stands in for the UI toolkit's painter base.
package painting

abstract class BasePainter {
   abstract fun getIntrinsicSize(): Long
   abstract fun draw(drawScope: drawing.DrawScope?)
}
