// Stands in for the UI toolkit's draw scope of a node: records drawContent and converts dp to px.
package app.node

import app.drawing.DrawParams
import app.drawing.DrawTarget

class ComposeScopeHost(@JvmField val drawParams: DrawParams) : DrawTarget() {
   fun drawContent() { ops.add(listOf("content")) }
   fun toPx(dp: Float) = drawParams.toPixels(dp)
}
