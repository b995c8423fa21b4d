// Stands in for the recorder's logger: hands on to android.util.Log.
// Stands in for the camera's debug log checks: hands on to android.util.Log.
package logging

import android.util.Log

object DebugLogger {
   @JvmStatic fun error(tag: String, message: String, error: Throwable?) = Log.e(tag, message, error)
   @JvmStatic fun isEnabled(tag: String) = Log.isLoggable(tag, Log.DEBUG)
   @JvmStatic fun debug(tag: String, message: String) = Log.d(tag, message)
}
