// Stands in for a forwarding flow collector: hands each value on to its target and counts them.
package collectors

import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.flow.FlowCollector

class ForwardingCollector(@JvmField val count: IntRef, @JvmField val kind: Int, @JvmField val target: FlowCollector<Any?>) : FlowCollector<Any?> {
   override suspend fun emit(value: Any?) {
      count.element++
      target.emit(value)
   }
}
