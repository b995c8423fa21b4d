// Stands in for a key resolver and its request; the default resolver resolves a key to itself; the image URI resolver: a name that parses with a scheme is its own URI.
package resolvers

import android.content.Context
import android.net.Uri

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

object UriResolver {
   @JvmStatic fun lookup(context: Context, name: String): Uri = Uri.parse(name).takeIf { it.scheme != null } ?: Uri.EMPTY
}
