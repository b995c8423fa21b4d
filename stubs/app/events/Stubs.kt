// Stands in for React Native's event listeners, by event type.
// Stands in for the slot event listener (the minimum DispatchingSupplier needs to compile; app/ui/animation's issue owns the rest).
package app.events

fun interface SlotEventListener {
   fun onEvent(event: Any?)
}

/** Listeners by event type, each map keyed by the listener's id. */
class EventListenerRegistry {
   @JvmField val listenersByType = HashMap<String, MutableMap<Any?, (Any?) -> Any?>>()
}
