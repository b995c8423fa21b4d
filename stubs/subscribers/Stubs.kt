// Stands in for a camera event subscriber.
package subscribers

import events.Event

fun interface EventSubscriber {
   fun onEvent(event: Event)
}
