// Stands in for the camera opener's holder: keeps the coroutine scope it was given.
// Stands in for the coroutine and logging support helpers under their renamed package: hands on to kotlin and android.util.Log.
package support

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class CameraOpener(@JvmField var scope: Any?)

object CoroutineUtils {
   @JvmStatic
   fun <T> intercepted(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()
}

object DebugLogger {
   @JvmStatic
   fun isLoggable(tag: String): Boolean = Log.isLoggable(tag, Log.DEBUG)
}
