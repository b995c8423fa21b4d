// Stands in for react-native-screens' navigation-state event: keeps what it is given.
package app.events

import app.navigation.NavState

data class NavStateEvent(val surfaceId: Int, val viewId: Int, val state: NavState, val key: String)
