// Stands in for the camera's frame sink and processor: the sink keeps what it is handed.
package frames

import kotlinx.coroutines.CompletableDeferred

class FrameSink {
   val received = ArrayList<Pair<Any?, Any?>>()
   fun process(value: Any?, extra: Any?) { received += value to extra }
}

/** awaitReady suspends until [ready] completes. */
class FrameProcessor(@JvmField val sink: FrameSink?, @JvmField val pendingResult: Pair<Any?, Lazy<Any?>>?) {
   @JvmField val ready = CompletableDeferred<Unit>()
   @JvmField var started = false
   suspend fun awaitReady() = ready.await()
}
