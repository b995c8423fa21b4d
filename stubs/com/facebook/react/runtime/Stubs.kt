// Stands in for React Native's host implementation: it keeps its context, delegate, component
// factory and listeners, records the failures reported to it, and starts no JavaScript.
// Stands in for React Native's instance: it keeps its TurboModule manager.
package com.facebook.react.runtime

import android.content.Context
import com.facebook.react.ReactHost
import com.facebook.react.fabric.ComponentFactory
import hosting.HostDelegate
import java.util.concurrent.CopyOnWriteArrayList

open class ReactHostImpl(
   @JvmField val context: Context,
   @JvmField val delegate: HostDelegate,
   @JvmField val componentFactory: ComponentFactory
) : ReactHost {
   @JvmField val reactInstanceEventListeners = CopyOnWriteArrayList<Any?>()
   @JvmField val failures = ArrayList<Exception>()

   /** Reports a failure to the host. */
   fun g(error: Exception) {
      failures.add(error)
   }
}

class ReactInstance(@JvmField val b: com.facebook.react.internal.turbomodule.core.TurboModuleManager) {
   companion object {
      @JvmField val h = 0
   }
}
