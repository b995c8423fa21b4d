// Stands in for the runner's state: its entries under a lock.
// Stands in for the channel senders and predicates of the runner lambdas.
// Stands in for the runner's camera pieces and scope holders: they keep what they are given.
package app.runner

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

class CameraResult(@JvmField val value: Any?, @JvmField val error: Any?, @JvmField val kind: Int)

class PendingOperation(@JvmField val completion: java.util.concurrent.CountDownLatch)

/** The camera opener (PipelineCoroutine's issue owns its open call): keeps the pending open. */
class CameraOpener(private val cameras: Map<String, Any?>) {
   @JvmField var pendingOpen: Any? = null
}

class CameraSource(@JvmField val source: kotlinx.coroutines.Deferred<Any?>)

class ScopeHolder(@JvmField val scope: kotlinx.coroutines.CoroutineScope)

class ScopedComponent(@JvmField val scope: kotlinx.coroutines.CoroutineScope)
