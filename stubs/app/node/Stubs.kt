// Stands in for the toolkit's modifier nodes: they keep what they are given and record the events they get.
package app.node

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DragState

class DragConfig

class ScrollTarget

class FocusNode(val contentReceiver: Any?)

class FocusNodeCallback(val node: FocusNode, val kind: Int)

open class EventNode {
   @JvmField val events = ArrayList<Any?>()
}

class HoverNode : EventNode()

class FocusEventNode : EventNode()

/** Hands one focus event to its node. */
class FocusEventBlock(private val node: FocusEventNode, private val event: Any?, completion: Continuation<*>?, kind: Int) :
   suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      node.events.add(event)
   }
}
