// Stands in for the app's debug logger (recorder, camera pipeline, image pipeline): hands on to android.util.Log.
package logging

import android.util.Log

object DebugLogger {
   @JvmStatic fun error(tag: String, message: String, error: Throwable?) = Log.e(tag, message, error)
   @JvmStatic fun isEnabled(tag: String) = Log.isLoggable(tag, Log.DEBUG)
   @JvmStatic fun debug(tag: String, message: String) = Log.d(tag, message)
   @JvmStatic fun isInfoEnabled() = Log.isLoggable("CXCP", Log.INFO)
   @JvmStatic fun warn(tag: String, message: String, error: Throwable?) = Log.w(tag, message, error)
   @JvmStatic fun error(tag: String, message: String) = Log.e(tag, message)
}
