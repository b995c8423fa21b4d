// Stands in for the module runtime's type registry local and its null type reference.
package app.types

import nodes.Local

object TypeRegistry {
   @JvmField val local = Local<Any?>(null)
}

class NullTypeRef {
   companion object {
      @JvmField val instance = NullTypeRef()
   }
}
