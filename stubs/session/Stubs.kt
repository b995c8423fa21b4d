// Stands in for the camera and recorder sessions: state holder, event source, controller, levels and state names; a session pool and a batch's camera-graph sessions: they hand back what they are given.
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

/** A pool: acquireOrNull hands out the next item it holds, or null once empty. */
class SessionHolder(items: List<Any?>) {
   private val free = ArrayDeque(items)
   fun acquireOrNull(): Any? = free.removeFirstOrNull()
}

class BatchProcessor(@JvmField val context: BatchContext) {
   companion object {
      @JvmField val failedResult = Any()
   }
}

class BatchContext(private val provider: SessionProvider) {
   fun sessionProvider() = provider
}

/** Hands out its session; with none, acquiring is cancelled. */
class SessionProvider(private val session: GraphSession?) {
   fun acquireSession() = session ?: throw java.util.concurrent.CancellationException("no session")
}

/** submit hands back its result; close is recorded. */
class GraphSession(private val result: Any?) : AutoCloseable {
   var closed = false
   fun submit() = result
   override fun close() { closed = true }
}
