// Stands in for the image URI resolver: a name that parses with a scheme is its own URI.
package resolvers

import android.content.Context
import android.net.Uri

object UriResolver {
   @JvmStatic fun lookup(context: Context, name: String): Uri = Uri.parse(name).takeIf { it.scheme != null } ?: Uri.EMPTY
}
