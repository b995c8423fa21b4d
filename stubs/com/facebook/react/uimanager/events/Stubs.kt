// Stands in for React Native's event dispatcher.
package com.facebook.react.uimanager.events

fun interface EventDispatcher {
   fun dispatchEvent(event: Any?)
}
