// Stands in for the camera library's logging, thread and content-capture helpers.
package utils

import android.os.Looper
import android.util.Log
import android.util.LongSparseArray
import animation.AnimatedTarget

object DebugLogger {
   @JvmStatic fun debug(tag: String, message: String) = Log.d(tag, message)
   @JvmStatic fun warn(tag: String, message: String, error: Throwable?) = Log.w(tag, message, error)
   @JvmStatic fun error(tag: String, message: String) = Log.e(tag, message)
}

object ThreadChecks {
   /** Throws IllegalStateException off the main thread. */
   @JvmStatic
   fun checkMainThread() = check(Looper.getMainLooper().isCurrentThread) { "Not in application's main thread" }
}

object ContentCaptureUtil {
   /** Hands the translation responses to the target, which keeps them. */
   @JvmStatic
   fun update(target: AnimatedTarget, responses: LongSparseArray<*>) {
      target.translations = responses
   }
}
