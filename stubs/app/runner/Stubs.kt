// Stands in for the channel senders and predicates of the runner lambdas.
package app.runner

import concurrent.CoroutineScopeRef
import flows.PipelineSink
import kotlin.coroutines.Continuation

/** Sends each value on for [owner]; keeps what it sent. */
class ChannelSender(@JvmField val owner: Any?, @JvmField val kind: Int, @JvmField val scope: CoroutineScopeRef) : PipelineSink {
   val sent = mutableListOf<Any?>()

   override fun emit(value: Any?, completion: Continuation<*>): Any? { sent += value; return Unit }
}

/** Suspend predicate: accepts a value equal to [expected]. */
class ContinuationAction(@JvmField val kind: Int, @JvmField val expected: Any?, @JvmField val arity: Int) : Function2<Any?, Continuation<Any?>, Any?> {
   override fun invoke(value: Any?, completion: Continuation<Any?>): Any? = value == expected
}
