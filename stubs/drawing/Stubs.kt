// Stands in for the UI toolkit's draw node, which caches its layer context; the UI toolkit's draw scope: keeps the canvas and the size (two floats packed in a long) it is given.
package drawing

import graphics.CanvasHandle
import nodes.Node

class DrawNode : Node() {
   @JvmField var layerContext: Any? = null
}

class DrawContext(val canvas: CanvasHandle)

class DrawScope(val drawContext: DrawContext, val size: Long)
