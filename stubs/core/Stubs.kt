// Stands in for the camera core's tasks, executors, surface requests, image planes, capture events and state indices.
package core

import android.os.HandlerThread
import android.util.Size
import android.view.Surface
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import monitoring.PresenceMonitor
import processing.OutputTarget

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

/** A request for an input surface of [size]: keeps its listeners and the surface provided. */
class LoadTask(@JvmField val size: Size, @JvmField val primary: Boolean) {
   @JvmField val listeners = ArrayList<Pair<Executor, Any>>()
   @JvmField var surface: Surface? = null
   @JvmField var releaser: Any? = null
   fun addListener(executor: Executor, listener: Any) = listeners.add(executor to listener)
   fun provideSurface(surface: Surface, executor: Executor, releaser: Any) {
      this.surface = surface
      this.releaser = releaser
   }
}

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

class OutputEvent(@JvmField val target: OutputTarget)

/** States are stored as ints, each its position plus one; a state's index is the stored int less one. */
object StateIndex {
   @JvmStatic fun ordinal(state: Int) = state - 1
}
