// Stands in for React Native's bridge: a context that keeps its surface id.
package com.facebook.react.bridge

import android.content.Context
import android.content.ContextWrapper

open class ReactContext(base: Context) : ContextWrapper(base) {
   @JvmField var surfaceId = -1
}

class ReadableArrayBuilder {
   @JvmField val items = mutableListOf<Any?>()
}
