// Stands in for the UI toolkit's composition-local keys and its logical (density-independent) size.
package app.layout.values

import nodes.Local

object LocalKeys {
   @JvmField val defaultKey = Local<Any?>(null)
}

class LogicalSize(@JvmField val width: Float, @JvmField val height: Float)
