// Stands in for the text layout nodes (what DispatchingSupplier uses).
package app.ui.text

class TextNode {
   @JvmField var cachedLayout: Any? = null
}

class ListNode {
   @JvmField var cachedLayout: Any? = null
}
