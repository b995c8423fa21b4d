// Stands in for the composition locals of the lifecycle owner and the saved-state registry.
package app.locals

import nodes.Local

object OwnerLocal {
   @JvmField val local = Local<Any?>(null)
}

object RegistryLocal {
   @JvmField val local = Local<Any?>(null)
}
