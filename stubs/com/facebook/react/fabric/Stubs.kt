// Stands in for React Native's Fabric component factory: it keeps the components registered on it.
package com.facebook.react.fabric

class ComponentFactory {
   @JvmField val registries = ArrayList<Any>()
}
