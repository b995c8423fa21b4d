// Stands in for the UI toolkit's draw scope of a node: records drawContent and converts dp to px; the toolkit's modifier nodes: they keep what they are given and record the events they get.
package app.node

import app.drawing.DrawParams
import app.drawing.DrawTarget
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ComposeScopeHost(@JvmField val drawParams: DrawParams) : DrawTarget() {
   /**
    * Records a marker only, where Compose's drawContent draws the wrapped content.
    */
   fun drawContent() { ops.add(listOf("content")) }
   fun toPx(dp: Float) = drawParams.toPixels(dp)
}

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
