// Stands in for kotlinx.coroutines' Android dispatcher: keeps the Handler it posts to; an item dispatcher and the item it takes.
package app.dispatch

import android.os.Handler

/**
 * Only keeps the Handler; dispatches nothing.
 */
class HandlerDispatcher(@JvmField val handler: Handler)

class DispatchItem(@JvmField val value: Any?)

fun interface ItemDispatcher {
   fun onItem(item: DispatchItem)
}
