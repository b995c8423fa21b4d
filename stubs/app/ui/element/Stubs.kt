// Stands in for the node invalidation helpers: they keep what they were asked (what DispatchingSupplier uses).
package app.ui.element

object StateUtils {
   val invalidated = mutableListOf<Pair<String, Any?>>()

   /**
    * This only records the request, while Compose's invalidateSemantics makes the node's semantics
    * refresh.
    */
   @JvmStatic fun invalidateSemantics(node: Any?) { invalidated += "semantics" to node }

   @JvmStatic fun invalidateLayout(node: Any?) { invalidated += "layout" to node }

   @JvmStatic fun invalidateDraw(node: Any?) { invalidated += "draw" to node }
}

/** The served node element over the node base. */
typealias NodeElement = androidx.compose.ui.node.ModifierNodeElement<app.ui.core.Node>
