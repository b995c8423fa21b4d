// Stands in for the recorder's logger: hands on to android.util.Log.
package logging

import android.util.Log

object DebugLogger {
   @JvmStatic fun error(tag: String, message: String, error: Throwable?) = Log.e(tag, message, error)
}
