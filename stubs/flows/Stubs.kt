// Stands in for kotlinx.coroutines' flows under their renamed package: pipelines hand on to a kotlinx Flow.
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import suspension.awaitCall
import suspension.startBlock
import kotlin.coroutines.Continuation

interface PipelineSink {
   fun emit(value: Any?, completion: Continuation<*>): Any?
}

interface Pipeline {
   fun collect(sink: PipelineSink, completion: Continuation<*>): Any?
}

/** Collects the kotlinx flow into the sink, one emit at a time. */
open class FlowPipeline(@JvmField val flow: Flow<Any?>) : Pipeline {
   override fun collect(sink: PipelineSink, completion: Continuation<*>): Any? =
      startBlock(completion) { flow.collect { v -> awaitCall { sink.emit(v, it) } } }
}

class SharedPipeline(flow: Flow<Any?>) : FlowPipeline(flow)

object PipelineOps {
   /** first { predicate }: the first value the suspend predicate accepts. */
   @JvmStatic
   fun firstMatching(flow: Flow<Any?>, predicate: Function2<Any?, Continuation<Any?>, Any?>, completion: Continuation<*>): Any? =
      startBlock(completion) { flow.first { v -> awaitCall { predicate.invoke(v, it) } as Boolean } }
}

object StateHolderFlow {
   @JvmStatic
   fun collectFrom(flow: Pipeline, sink: PipelineSink, completion: Continuation<*>): Any? = flow.collect(sink, completion)
}
