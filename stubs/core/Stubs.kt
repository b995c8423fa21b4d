// Stands in for the camera core's tasks, executors, image planes and capture events.
package core

import android.os.HandlerThread
import monitoring.PresenceMonitor
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

class StreamTask(
   @JvmField val presenceMonitor: PresenceMonitor,
   @JvmField val handlerThread: HandlerThread?,
   @JvmField val executor: Executor,
)

/** An executor that runs on its delegate; shutting the delegate down is done under [lock]. */
class LockedExecutor(@JvmField val delegate: ExecutorService) : Executor by delegate {
   @JvmField val lock = Any()
}

class ResultHolder

class LoadTask

/** Keeps the load tasks submitted to it. */
class RecordSnapshot {
   @JvmField val submitted = ArrayList<LoadTask>()
   fun submit(task: LoadTask) = submitted.add(task)
}

class CaptureError(message: String?) : Exception(message)

class ImagePlane(val buffer: ByteBuffer)

/** A captured image: its planes, and whether it was closed. */
class PendingEvent(val planes: Array<ImagePlane>) {
   @JvmField var closed = false
   fun close() {
      closed = true
   }
}

class EntryKey(@JvmField val id: Any)
