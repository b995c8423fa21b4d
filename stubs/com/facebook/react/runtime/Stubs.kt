// Stands in for React Native's host implementation: it keeps its context, delegate, component
// factory and listeners, and starts no JavaScript.
package com.facebook.react.runtime

import android.content.Context
import com.facebook.react.ReactHost
import com.facebook.react.fabric.ComponentFactory
import hosting.HostDelegate
import java.util.concurrent.CopyOnWriteArrayList

class ReactHostImpl(
   @JvmField val context: Context,
   @JvmField val delegate: HostDelegate,
   @JvmField val componentFactory: ComponentFactory
) : ReactHost {
   @JvmField val r = CopyOnWriteArrayList<Any?>()
}
