// Stands in for a response dispatcher.
package dispatch

import events.ResponseEvent

fun interface ResponseDispatcher {
   fun dispatch(event: ResponseEvent)
}
