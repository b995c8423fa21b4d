// Stands in for a response dispatcher; the list item's dimensions (dp).
package dispatch

import events.ResponseEvent

fun interface ResponseDispatcher {
   fun dispatch(event: ResponseEvent)
}

object DispatchTask {
   @JvmField val itemSize = 40f
}
