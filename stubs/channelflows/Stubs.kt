// Stands in for channel-flow pipelines: each sends its values into the producer or sink it is handed.
package channelflows

import channels.PipelineProducer
import flows.PipelineSink
import suspension.awaitCall
import suspension.startBlock
import kotlin.coroutines.Continuation

class ChannelPipeline(@JvmField val values: List<Any?>) {
   fun collectTo(producer: PipelineProducer, completion: Continuation<*>): Any? { producer.received.addAll(values); return Unit }
}

class ChannelPipelineOperator(@JvmField val values: List<Any?>) {
   fun flowCollect(sink: PipelineSink, completion: Continuation<*>): Any? =
      startBlock(completion) { for (v in values) awaitCall { sink.emit(v, it) } }
}
