// Stands in for the UI toolkit's modifier nodes: a node reads composition locals from the values
// provided to it and reaches its owner while attached.
// Stands in for a node with an event stream.
package nodes

import flows.Pipeline

open class Local<T>(@JvmField val defaultValue: T)

fun interface NodeOwner {
   fun createLayerContext(): Any
}

open class Node {
   @JvmField val providedLocals = HashMap<Local<*>, Any?>()
   @JvmField var owner: NodeOwner? = null
}

object NodeLocals {
   /**
    * Answers on a detached node too, while Compose's currentValueOf throws unless the node is
    * attached.
    */
   @JvmStatic
   fun currentValueOf(node: Node, local: Local<*>): Any? =
      if (node.providedLocals.containsKey(local)) node.providedLocals[local] else local.defaultValue

   @JvmStatic
   fun requireOwner(node: Node): NodeOwner = checkNotNull(node.owner) { "Node is not attached" }
}

class EventSource(private val pipeline: Pipeline) {
   fun stream(): Pipeline = pipeline
}

class FlowNode(@JvmField val events: EventSource)
