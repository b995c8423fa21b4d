// Stands in for the runtime's linked map wrapper and its type-cache local.
package app.cache

import nodes.Local

class LinkedMap(@JvmField val map: Map<Any?, Any?>) : Map<Any?, Any?> by map

object TypeCache {
   @JvmField val local = Local<Any?>(null)
}
