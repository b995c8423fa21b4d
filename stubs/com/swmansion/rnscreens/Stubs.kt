// Stands in for react-native-screens' native proxy: its map of views.
package com.swmansion.rnscreens

object NativeProxy {
   @JvmField val a = java.util.concurrent.ConcurrentHashMap<Any?, Any?>()
}
