/*
 * Creates a PendingRequestTask from a session, a lambda, a provider and a dispatcher, and on
 * update moves the new references onto an existing task. The session changes ownership during
 * update, and its state follows the task's attached flag.
 */
package app.ui.node

import app.runner.CameraSessionLambda
import app.ui.callbacks.ActionDispatcher
import app.ui.core.Node
import app.ui.element.NodeElement
import app.ui.provider.StateProvider

class NodeStateElement(
    val session: CameraSession,
    val lambda: CameraSessionLambda,
    val provider: StateProvider,
    val dispatcher: ActionDispatcher
) : NodeElement() {

    override fun create(): Node {
        return PendingRequestTask(session, lambda, provider, dispatcher)
    }

    override fun update(node: Node) {
        val task = node as PendingRequestTask
        // The old session's owner is cleared before the swap, so it no longer points at this task.
        // The new session then takes the task as owner.
        task.session.owner = null
        task.session = session
        task.session.owner = task
        task.session.state =
            if (task.attached) SessionState.Attached else SessionState.Detached
        task.lambda = lambda
        task.provider = provider
        task.dispatcher = dispatcher
    }

    override fun equals(other: Any?): Boolean {
        // All four fields are compared by identity, not by equals.
        return this === other || (other is NodeStateElement &&
            session === other.session &&
            lambda === other.lambda &&
            provider === other.provider &&
            dispatcher === other.dispatcher)
    }

    override fun hashCode(): Int {
        // This folds the four hashes by multiplying by 31 between each addition. For example, with
        // hashes 1, 2, 3 and 4 it gives 31, then 1023, then 31806, and returns 31810.
        var r = session.hashCode() * 31
        r = 31 * (r + lambda.hashCode())
        r = 31 * (r + provider.hashCode())
        return r + dispatcher.hashCode()
    }
}
