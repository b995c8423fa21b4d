// Stands in for the forwarding flow collectors: they keep what they forward.
package callbacks

import flows.PipelineSink
import kotlin.coroutines.Continuation

class ForwardingCollector(@JvmField val kind: Int, @JvmField val target: Any?) : PipelineSink {
   val forwarded = mutableListOf<Any?>()

   override fun emit(value: Any?, completion: Continuation<*>): Any? { forwarded += value; return Unit }
}
