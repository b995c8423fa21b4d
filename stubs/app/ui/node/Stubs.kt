// Stands in for the UI toolkit's function node, node callback and the camera node's session and pending request: they keep what they are given.
package app.ui.node

import app.runner.CameraSessionLambda
import app.ui.callbacks.ActionDispatcher
import app.ui.core.Node
import app.ui.provider.StateProvider

class FunctionNode : Node() {
   @JvmField var function: kotlin.jvm.functions.Function2<Any?, Any?, Any?>? = null
   @JvmField var callback: NodeCallback? = null
   fun attachCallback(cb: NodeCallback) { callback = cb }
}

class NodeCallback { @JvmField var handler: Any? = null }

enum class SessionState { Attached, Detached }

class CameraSession {
   var owner: PendingRequestTask? = null
   var state: SessionState? = null
}

class PendingRequestTask(
   var session: CameraSession, var lambda: CameraSessionLambda, var provider: StateProvider, var dispatcher: ActionDispatcher
) : Node() {
   val attached get() = isAttached
}
