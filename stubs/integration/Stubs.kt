// Stands in for the camera integration: feature requests, processors, session links and the torch control.
package integration

import concurrent.CompletionTarget
import concurrent.JoinableJob
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

class SessionConfig(@JvmField val streams: List<graph.StreamConfig>, @JvmField val sessionParameters: Any?)

class FeatureRequest(@JvmField val config: SessionConfig)

/** A processor stand-in: keeps each submitted list with its result still to come. */
class ProcessorFactory {
   val submissions = mutableListOf<Pair<List<*>, CompletionTarget>>()

   fun submit(items: List<*>): Any = CompletionTarget().also { submissions += items to it }

   companion object {
      @JvmStatic
      fun processorOf(factory: ProcessorFactory): ProcessorFactory = factory
   }
}

class SessionLink(@JvmField val closedSignal: JoinableJob)

class SessionRegistry {
   val links = mutableListOf<Any?>()

   fun unregister(link: Any?) { links.remove(link) }
}

class SessionManager(@JvmField val sessions: SessionRegistry)

/** Keeps each torch mode asked for; each request finishes with [pending]. */
class TorchControl {
   val modes = mutableListOf<Int>()
   var pending: Job = CompletableDeferred(Unit)

   companion object {
      @JvmStatic
      fun setTorch(control: TorchControl, mode: Int, mask: Int): JoinableJob {
         control.modes += mode
         return JoinableJob(control.pending)
      }
   }
}
