// Stands in for the interaction sources of the foundation library.
package interaction

import flows.Pipeline

class InteractionSource(private val flow: Pipeline) {
   fun interactions(): Pipeline = flow
}

class InteractionChannel(@JvmField val interactionFlow: Pipeline)
