// Stands in for a channel producer: it keeps what it receives.
package channels

class PipelineProducer {
   val received = mutableListOf<Any?>()
}
