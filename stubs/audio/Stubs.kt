// Stands in for the recorder's audio source: the input, its reader and worker, and their tasks.
package audio

import encoder.EncoderCallback
import encoder.EncoderInput
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class AudioException(message: String?) : Exception(message)

class AudioReader {
   @JvmField val stopped = AtomicBoolean()
}

class AudioWorker(@JvmField val executor: Executor) {
   @JvmField val released = AtomicBoolean()
   @JvmField val ran = ArrayList<Int>()
}

/** The worker's task of [kind]: records on the worker that it ran. */
class WorkerTask(@JvmField val worker: AudioWorker, @JvmField val kind: Int) : Runnable {
   override fun run() {
      worker.ran.add(kind)
   }
}

/** The encoder callback's task of [kind]: records on the callback that it ran. */
class EncoderTask(@JvmField val kind: Int, @JvmField val callback: EncoderCallback) : Runnable {
   override fun run() {
      callback.ran.add(kind)
   }
}

/** The audio source: its state (an int), encoder input, reader and worker; keeps what it is set. */
class AudioInput(@JvmField var state: Int, @JvmField val worker: AudioWorker) {
   @JvmField var encoderInput: EncoderInput? = null
   @JvmField val reader = AudioReader()
   @JvmField var audioLevel = 0.0
   @JvmField var readingStopped = false
   fun setEncoderInput(input: EncoderInput?) {
      encoderInput = input
   }
   fun setState(value: Int) {
      state = value
   }
   fun stopReading() {
      readingStopped = true
   }
}
