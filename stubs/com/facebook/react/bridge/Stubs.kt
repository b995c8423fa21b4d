// Stands in for React Native's bridge markers and JavaScript executor factory: markers are recorded.
package com.facebook.react.bridge

fun interface JavaScriptExecutorFactory {
   fun create(): Any?
}

enum class ReactMarkerConstants { REACT_CONTEXT_THREAD_END, VM_INIT }

object ReactMarker {
   @JvmField val logged = ArrayList<ReactMarkerConstants>()
   @JvmStatic fun logMarker(marker: ReactMarkerConstants) = logged.add(marker)
}
