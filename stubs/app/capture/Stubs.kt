// Stands in for the UI toolkit's suspend blocks: a block hands its parts to the scope it runs in.
package app.capture

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A toolkit scope (pointer input, layout, composition) that keeps the parts of each block run in it. R is what a run
 * gives: Unit, or Nothing for a scope that runs until it is cancelled.
 */
open class BlockHost<R> {
   @JvmField val runs = ArrayList<List<Any?>>()
   @Suppress("UNCHECKED_CAST")
   open suspend fun run(parts: List<Any?>): R {
      runs.add(parts)
      return Unit as R
   }
}

class SuspendBlock<R> private constructor(private val host: BlockHost<R>, private val parts: List<Any?>) :
   suspend (CoroutineScope) -> R {
   constructor(host: BlockHost<R>, a: Any?, b: Any?, c: Any?, completion: Continuation<*>?) : this(host, listOf(a, b, c))
   constructor(host: BlockHost<R>, a: Any?, b: Any?, completion: Continuation<*>?, kind: Int) : this(host, listOf(a, b))

   override suspend fun invoke(scope: CoroutineScope): R = host.run(parts)
}
