// Stands in for the slot event listener and react-native-screens' navigation-state event: they keep what they are given.
package app.events

import app.navigation.NavState

fun interface SlotEventListener {
   fun onEvent(event: Any?)
}

data class NavStateEvent(val surfaceId: Int, val viewId: Int, val state: NavState, val key: String)
