// Stands in for the UI toolkit's target nodes: a node that holds a state while it is attached.
package targets

import attach.AttachableNode

open class TargetNode(override var isAttached: Boolean, @JvmField var state: Any?) : AttachableNode

object TargetNodes {
   @JvmStatic
   fun stateOf(node: AttachableNode): Any? = (node as TargetNode).state
}
