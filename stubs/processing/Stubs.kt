// Stands in for the camera's processing: capture requests, their state and pipeline, and the GL session task.
package processing

import android.graphics.SurfaceTexture
import android.os.Handler
import android.view.Surface
import app.capture.CaptureSession
import consumers.IndexedConsumer
import core.LoadTask
import executors.OrderedExecutor
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

class CaptureCallback {
   @JvmField val future = CompletableFuture<Any?>()
   var started = 0
   fun notifyStarted() { started++ }
}

class ProcessingState(@JvmField val pipeline: ProcessingPipeline) {
   @JvmField var aborted = false
   @JvmField val captureCallback = CaptureCallback()
   @JvmField var finished = false
   fun finish() {
      finished = true
   }
}

class ProcessingRequest(@JvmField val requestId: Int, @JvmField val state: ProcessingState) {
   @JvmField val captureCallback = state.captureCallback
}

/** Runs its tasks on [executor]; keeps what they hand it in [received]. */
class ProcessingPipeline(@JvmField val executor: Executor, @JvmField val captureSession: CaptureSession?) {
   @JvmField val received = ArrayList<Any?>()
}

/** Hands [payload] (kind 1 a postview bitmap, kind 0 a capture error) to the pipeline. */
class ProcessingTask(@JvmField val pipeline: ProcessingPipeline, @JvmField val payload: Any?, @JvmField val kind: Int) : Runnable {
   override fun run() {
      pipeline.received.add(payload)
   }
}

class ProcessingRegistry {
   @JvmField val requests = ArrayList<ProcessingState>()
}

/** The GL renderer: keeps the output surfaces registered with it. */
class GlRenderer(@JvmField val initialized: Boolean, @JvmField val glThread: Thread, @JvmField val textureName: Int) {
   @JvmField val outputSurfaces = ArrayList<Surface>()
   fun registerOutputSurface(surface: Surface) = outputSurfaces.add(surface)
}

/** An output: obtainSurface hands back its surface and keeps the consumer given. */
class OutputTarget(@JvmField val surface: Surface) {
   @JvmField var consumer: IndexedConsumer? = null
   fun obtainSurface(executor: Executor, consumer: IndexedConsumer): Surface {
      this.consumer = consumer
      return surface
   }
}

class FrameRequest

open class GlSessionTask(@JvmField val executor: OrderedExecutor, @JvmField val handler: Handler) : SurfaceTexture.OnFrameAvailableListener {
   @JvmField var inputCount = 0
   @JvmField var frames = 0
   @JvmField val outputSurfaces = HashMap<OutputTarget, Surface>()
   override fun onFrameAvailable(texture: SurfaceTexture) {
      frames++
   }
}

class SessionTask(executor: OrderedExecutor, handler: Handler, @JvmField val renderer: GlRenderer) : GlSessionTask(executor, handler) {
   @JvmField val frameRequests = ArrayList<FrameRequest>()
}

class SurfaceReleaser(@JvmField val task: SessionTask, @JvmField val loadTask: LoadTask, @JvmField val texture: SurfaceTexture, @JvmField val surface: Surface)
