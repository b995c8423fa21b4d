// Stands in for the camera and recorder sessions: state holder, event source, controller, levels and state names.
package session

import capture.SessionHandle
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import resources.SessionResource

class ResourceSource(resource: SessionResource?) {
   @JvmField val resourceRef = AtomicReference(resource)
}

class StateHolder(@JvmField val source: ResourceSource) {
   @JvmField val lock = Any()
   @JvmField var closed = false
}

/** Hands its events to [eventConsumer]. */
class EventSource(@JvmField val eventConsumer: Consumer<SessionEvent>)

class SessionEvent

class SessionObserver

class LevelHolder {
   @JvmField var audioLevel = 0.0
}

/** Counts the updates of its active session. */
class SessionController(@JvmField var activeSession: SessionHandle?) {
   @JvmField var updates = 0
   fun onActiveSessionUpdated() {
      updates++
   }
}

object StateNames {
   @JvmStatic fun nameOf(state: Int) = "state $state"
}
