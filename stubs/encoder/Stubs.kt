// Stands in for the video encoder: its state (an int), buffers, completers and callbacks.
package encoder

import capture.ResultListener
import futures.ResultCompleter

class InputBuffer

class EncoderInput {
   @JvmField val listeners = HashMap<ResultListener, Any?>()
}

/** The encoder: keeps its input buffers and completers, and records the errors it is told of. */
class CommandWrapper(@JvmField var state: Int) {
   @JvmField val inputBuffers = HashSet<InputBuffer>()
   @JvmField val completers = HashSet<ResultCompleter>()
   @JvmField val errors = ArrayList<Pair<Int, String?>>()
   fun notifyError(code: Int, message: String?, error: Throwable) = errors.add(code to message)
}

class EncoderCallback(@JvmField val encoder: CommandWrapper) {
   @JvmField val ran = ArrayList<Int>()
}
