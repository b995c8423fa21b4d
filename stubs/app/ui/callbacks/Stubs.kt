// Stands in for the UI callbacks' missing neighbours.
package app.ui.callbacks

import nodes.Local

object NullHolder {
   @JvmField val local = Local<Any?>(null)
}
