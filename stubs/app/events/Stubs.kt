// Stands in for the slot event listener and react-native-screens' navigation-state event: they keep what they are given; React Native's event listeners, by event type; the toolkit's interaction events.
package app.events

import app.navigation.NavState

fun interface SlotEventListener {
   fun onEvent(event: Any?)
}

data class NavStateEvent(val surfaceId: Int, val viewId: Int, val state: NavState, val key: String)
/** Listeners by event type, each map keyed by the listener's id. */
class EventListenerRegistry {
   @JvmField val listenersByType = HashMap<String, MutableMap<Any?, (Any?) -> Any?>>()
}

class HoverEvent

class FocusEvent
