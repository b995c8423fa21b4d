// Stands in for an item dispatcher and the item it takes.
package app.dispatch

class DispatchItem(@JvmField val value: Any?)

fun interface ItemDispatcher {
   fun onItem(item: DispatchItem)
}
