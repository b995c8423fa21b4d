// Stands in for a camera snapshot: holds its event subscribers; a camera's metadata.
package camera

import java.util.concurrent.CopyOnWriteArrayList
import subscribers.EventSubscriber

class CameraSnapshot {
   @JvmField val subscribers = CopyOnWriteArrayList<EventSubscriber>()
}

interface CameraMetadata
