// Stands in for React Native's UI manager helpers under their renamed names.
package com.facebook.react.uimanager

import com.facebook.react.bridge.ReactContext

object S_2 {
   /** The context's surface id. */
   @JvmStatic fun h(c: ReactContext) = c.surfaceId
}
