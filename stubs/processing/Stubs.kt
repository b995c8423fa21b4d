// Stands in for the camera's image-capture processing: requests, their state and the pipeline.
package processing

import app.capture.CaptureSession
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

class CaptureCallback {
   @JvmField val future = CompletableFuture<Any?>()
}

class ProcessingState(@JvmField val pipeline: ProcessingPipeline) {
   @JvmField var aborted = false
   @JvmField val captureCallback = CaptureCallback()
   @JvmField var finished = false
   fun finish() {
      finished = true
   }
}

class ProcessingRequest(@JvmField val requestId: Int, @JvmField val state: ProcessingState)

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
