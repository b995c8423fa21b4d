// Stands in for React Native's animated module: hands the ids it is given to the array builder.
package com.facebook.react.animated

import com.facebook.react.bridge.ReadableArrayBuilder

object NativeAnimatedModule {
   @JvmStatic fun a(ids: HashSet<*>, b: ReadableArrayBuilder): Any { b.items.addAll(ids); return Unit }
}
