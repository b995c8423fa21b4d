// Stands in for React Native's bridge: a module spec keeps the provider it is given.
// Stands in for React Native's bridge markers and JavaScript executor factory: markers are recorded.
package com.facebook.react.bridge

class ModuleSpec private constructor(@JvmField val provider: Any) {
   companion object {
      @JvmStatic fun viewManagerSpec(provider: Any): ModuleSpec = ModuleSpec(provider)
   }
}

fun interface JavaScriptExecutorFactory {
   fun create(): Any?
}

enum class ReactMarkerConstants { REACT_CONTEXT_THREAD_END, VM_INIT }

object ReactMarker {
   @JvmField val logged = ArrayList<ReactMarkerConstants>()
   @JvmStatic fun logMarker(marker: ReactMarkerConstants) = logged.add(marker)
}
