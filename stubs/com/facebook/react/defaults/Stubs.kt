// Stands in for React Native's default components registry: registering records it on the factory.
package com.facebook.react.defaults

import com.facebook.react.fabric.ComponentFactory

object DefaultComponentsRegistry {
   @JvmStatic
   fun register(factory: ComponentFactory) {
      factory.registries.add(this)
   }
}
