// Stands in for the camera's session handle, frame-result listener and camera parameters; the camera's capture records: they keep what they are given; a capture session's state, its pending event, a receiver's config and a scheduler: they record what they are asked.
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

class CaptureSessionState {
   @JvmField val lock = Any()
   @JvmField var activeSession: Any? = null
   @JvmField var pendingEvent: PendingEvent? = null
   val delivered = ArrayList<PendingEvent>()
   fun deliver(event: PendingEvent) { delivered += event }
}

class PendingEvent

class ReceiverHolder(@JvmField val config: Any?)

class Scheduler {
   var executed = 0
   fun execute() { executed++ }
}
