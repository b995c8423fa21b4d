// Stands in for the camera pipeline: it records each request and hands back what it was given.
package app.camera

import app.options.CaptureOptions
import app.session.Pipeline
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

private fun record(calls: MutableList<List<Any?>>, call: List<Any?>): Deferred<Any?> {
   calls.add(call)
   return CompletableDeferred(call)
}

/** Its own request processor: each call is recorded and settles with its arguments. */
class CameraController {
   @JvmField val calls = ArrayList<List<Any?>>()
   fun updateParameters(params: Map<*, *>, config: CaptureConfig, options: CaptureOptions) =
      record(calls, listOf(params, config, options))
   fun submitRequests(a: List<*>, b: List<*>, c: List<*>): Any = record(calls, listOf(a, b, c))

   companion object {
      @JvmStatic fun processorOf(controller: CameraController) = controller
   }
}

class RequestSubmitter {
   @JvmField val calls = ArrayList<List<Any?>>()

   companion object {
      @JvmStatic fun submit(s: RequestSubmitter, config: CaptureConfig, params: Map<*, *>, options: CaptureOptions) =
         record(s.calls, listOf(config, params, options))
   }
}

class CaptureConfig

class CameraException(@JvmField val code: Int, message: String?, cause: Throwable?) : Exception(message, cause)

/** Hands out the session it holds; with none the camera is closed and acquiring is cancelled. */
class SessionManager(@JvmField var session: Pipeline?) {
   suspend fun acquire(): AutoCloseable = session ?: throw CancellationException("Camera is closed")
}

class SessionGate {
   @JvmField var idleWaits = 0
   suspend fun awaitIdle() { idleWaits++ }
}

class CameraKit(session: Pipeline?) {
   @JvmField val sessionManager = SessionManager(session)
   @JvmField val sessionGate: Lazy<SessionGate> = lazy(::SessionGate)
}
