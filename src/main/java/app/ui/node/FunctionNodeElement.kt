/*
 * Creates a FunctionNode that holds the given two-argument function and attaches a callback at
 * creation. Updating an existing node only swaps the function.
 */
package app.ui.node

import app.ui.callbacks.CallbackAdapter
import app.ui.core.Node
import app.ui.element.NodeElement
import kotlin.jvm.functions.Function2

class FunctionNodeElement(
    val function: Function2<Any?, Any?, Any?>
) : NodeElement() {

    override fun create(): Node {
        val node = FunctionNode()
        node.function = function
        // The adapter with code 8 wraps the new node and is set on the callback before the
        // callback is attached.
        val adapter = CallbackAdapter(8, node)
        val cb = NodeCallback()
        cb.handler = adapter
        node.attachCallback(cb)
        return node
    }

    override fun update(node: Node) {
        (node as FunctionNode).function = function
    }

    override fun equals(other: Any?): Boolean {
        // Equality compares function identity, so elements wrapping equal but distinct lambdas
        // differ.
        return this === other || (other is FunctionNodeElement && function === other.function)
    }

    override fun hashCode(): Int = function.hashCode()
}
