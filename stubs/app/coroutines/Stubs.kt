// Stands in for the selection reader and function-calling collector of the coroutine lambdas.
package app.coroutines

import app.functions.ResultSupplier
import flows.PipelineSink
import observing.ObservedSource
import kotlin.coroutines.Continuation

/** Reads the source's selection. */
class SelectionHolder(@JvmField val source: ObservedSource, @JvmField val kind: Int) : ResultSupplier {
   override fun invoke(): Any? = source.selection.value
}

/** Passes each value to [function]. */
class ContinuationActionHolder(@JvmField val kind: Int, @JvmField val function: Function1<*, *>) : PipelineSink {
   @Suppress("UNCHECKED_CAST")
   override fun emit(value: Any?, completion: Continuation<*>): Any? = (function as Function1<Any?, Any?>).invoke(value)
}
