// Stands in for a node with an event stream.
package nodes

import flows.Pipeline

class EventSource(private val pipeline: Pipeline) {
   fun stream(): Pipeline = pipeline
}

class FlowNode(@JvmField val events: EventSource)
