// Stands in for the camera library's thread and content-capture helpers.
package utils

import android.os.Looper
import android.util.LongSparseArray
import animation.AnimatedTarget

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
