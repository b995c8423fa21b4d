// Stands in for the text layout nodes (the minimum DispatchingSupplier needs to compile; app/ui/animation's issue owns the rest).
package app.ui.text

class TextNode {
   @JvmField var cachedLayout: Any? = null
}

class ListNode {
   @JvmField var cachedLayout: Any? = null
}
