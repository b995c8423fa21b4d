// Stands in for React Native's bridgeless host: records the failures reported to it.
package com.facebook.react.runtime

open class ReactHostImpl {
   @JvmField val failures = ArrayList<Exception>()

   /** Reports a failure to the host. */
   fun g(error: Exception) {
      failures.add(error)
   }
}
