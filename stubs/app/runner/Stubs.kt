// Stands in for the runner's state (its entries under a lock), the channel senders and predicates of the runner lambdas, and the platform listener adapters.
package app.runner

import android.view.accessibility.AccessibilityManager
import app.platform.AccessibilityWatcher
import app.platform.ServicesWatcher
import concurrent.CoroutineScopeRef
import core.EntryKey
import flows.PipelineSink
import kotlin.coroutines.Continuation
import suspension.startBlock

class RunnerState {
   @JvmField val lock = Any()
   @JvmField val entries = HashMap<EntryKey, Any?>()
}

/** Sends each value for [owner] into the producer's channel. */
class ChannelSender(@JvmField val owner: Any?, @JvmField val kind: Int, @JvmField val scope: CoroutineScopeRef) : PipelineSink {
   override fun emit(value: Any?, completion: Continuation<*>): Any? = startBlock(completion) { scope.channel.send(value) }
}

/** Suspend predicate: accepts a value equal to [expected]. */
class ContinuationAction(@JvmField val kind: Int, @JvmField val expected: Any?, @JvmField val arity: Int) : Function2<Any?, Continuation<Any?>, Any?> {
   override fun invoke(value: Any?, completion: Continuation<Any?>): Any? = value == expected
}

object ListenerAdapters {
   @JvmStatic
   fun wrap(w: ServicesWatcher) = AccessibilityManager.AccessibilityServicesStateChangeListener { am ->
      w.firstState.value = AccessibilityWatcher.readFirstServiceState(am)
      w.secondState.value = AccessibilityWatcher.readSecondServiceState(am)
   }
}
