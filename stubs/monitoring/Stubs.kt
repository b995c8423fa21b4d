// Stands in for the camera presence monitor: holds its store, camera-id flow and lazy state holder.
package monitoring

import presence.CameraIdFlow
import presence.ChannelStore
import session.StateHolder
import java.util.concurrent.atomic.AtomicBoolean

class PresenceMonitor(
   @JvmField val channelStore: ChannelStore,
   @JvmField val cameraIdFlow: CameraIdFlow,
   @JvmField val lazyStateHolder: Lazy<StateHolder>,
) {
   @JvmField val stopped = AtomicBoolean()
}
