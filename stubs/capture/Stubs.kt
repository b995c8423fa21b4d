// Stands in for the camera's session handle, frame-result listener and camera parameters.
package capture

import results.FrameResult

class SessionHandle

fun interface ResultListener {
   fun onResult(result: FrameResult)
}

class ObserverRegistry {
   @JvmField val entries = ArrayList<Any?>()
}

open class CameraParams {
   @JvmField val registry = ObserverRegistry()
   @JvmField val observers = HashSet<Any?>()
}

class MutableCameraParams : CameraParams()
