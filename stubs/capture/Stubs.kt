// Stands in for the camera's session handle, frame-result listener and camera parameters.
// Stands in for the camera's capture records: they keep what they are given.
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

class MetadataFilter

class CameraAwaiter(@JvmField val settings: Settings) {
   class Settings(@JvmField val streamUseCase: Long)
}
