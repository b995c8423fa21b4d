// Stands in for a camera snapshot: holds its event subscribers.
package camera

import subscribers.EventSubscriber
import java.util.concurrent.CopyOnWriteArrayList

class CameraSnapshot {
   @JvmField val subscribers = CopyOnWriteArrayList<EventSubscriber>()
}
