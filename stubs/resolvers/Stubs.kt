// Stands in for a key resolver and its request; the default resolver resolves a key to itself.
package resolvers

fun interface Resolver {
   fun resolve(key: Any?): Any?
}

class ResolveRequest(@JvmField val resolver: Resolver?, @JvmField val key: Any?)

class DefaultResolver : Resolver {
   override fun resolve(key: Any?): Any? = key

   companion object {
      @JvmField val instance = DefaultResolver()
   }
}
