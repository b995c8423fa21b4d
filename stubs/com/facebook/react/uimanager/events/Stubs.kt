// Stands in for React Native's event dispatcher: records each event it is asked to dispatch.
package com.facebook.react.uimanager.events

open class EventDispatcher {
   @JvmField val events = mutableListOf<Any?>()
   fun dispatchEvent(e: Any?) { events.add(e) }
}
