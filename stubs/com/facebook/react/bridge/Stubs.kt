// Stands in for React Native's bridge: a module spec keeps the provider it is given.
package com.facebook.react.bridge

class ModuleSpec private constructor(@JvmField val provider: Any) {
   companion object {
      @JvmStatic fun viewManagerSpec(provider: Any): ModuleSpec = ModuleSpec(provider)
   }
}
