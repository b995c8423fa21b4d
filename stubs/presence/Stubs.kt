// Stands in for the camera presence source's channel store and camera-id flow.
package presence

import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicBoolean

class ChannelStore {
   @JvmField var active = true
   @JvmField val lock = Any()
   @JvmField var current: Any? = null
   @JvmField var count = 0
   @JvmField val pending = ArrayList<Any?>()
}

class CameraIdFlow(@JvmField var collectJob: Job?) {
   @JvmField val collecting = AtomicBoolean(collectJob != null)
}
