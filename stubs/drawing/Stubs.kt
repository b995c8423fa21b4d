// Stands in for the UI toolkit's draw node, which caches its layer context.
package drawing

import nodes.Node

class DrawNode : Node() {
   @JvmField var layerContext: Any? = null
}
