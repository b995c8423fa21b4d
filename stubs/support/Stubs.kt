// Stands in for the camera opener's holder: keeps the coroutine scope it was given; the coroutine support helpers under their renamed package: hands on to kotlin.
package support

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class CameraOpener(@JvmField var scope: Any?)

object CoroutineUtils {
   @JvmStatic
   fun <T> intercepted(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()
}

