// Stands in for React Native's TurboModule manager: it hands back the modules it is given and records the ones asked for.
package com.facebook.react.internal.turbomodule.core

class TurboModuleManager(private val modules: Map<String, Any?>, val eagerInitModuleNames: List<String>) {
   val requested = ArrayList<String>()
   fun getModule(name: String): Any? {
      requested += name
      return modules[name]
   }
}
