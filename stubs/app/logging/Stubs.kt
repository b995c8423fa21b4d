// Stands in for the camera pipeline's log helpers: they ask android.util.Log.
package app.logging

import android.util.Log

object DebugLogger {
   @JvmStatic fun isLoggable(tag: String) = Log.isLoggable(tag, Log.DEBUG)
   @JvmStatic fun isInfoEnabled() = Log.isLoggable("CXCP", Log.INFO)
}

object CollectionUtils {
   @JvmStatic fun isEmpty(items: Collection<*>?) = items == null || items.isEmpty()
}
