// Stands in for the foundation library's mutator mutex: it runs each block under a kotlinx Mutex.
package foundation

import app.coroutine.SuspendBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import suspension.awaitCall
import suspension.startBlock
import kotlin.coroutines.Continuation

enum class MutationPriority { Default, UserInput, PreventUserInput }

class MutatorMutex {
   private val lock = Mutex()
   val priorities = mutableListOf<MutationPriority>()

   /**
    * Calls queue on the lock and record their priority; unlike Compose's MutatorMutex, no call
    * cancels a running one.
    */
   fun mutate(priority: MutationPriority, block: suspend () -> Any?, completion: Continuation<*>): Any? =
      startBlock(completion) { lock.withLock { priorities += priority; block() } }
}

/** Runs the drag block on [scope] under the mutex. */
class MutateBlock(@JvmField val priority: MutationPriority, @JvmField val mutex: MutatorMutex, @JvmField val block: SuspendBlock,
                  @JvmField val scope: Any?, completion: Continuation<*>?) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
   override fun invoke(p1: CoroutineScope, completion: Continuation<Any?>): Any? =
      mutex.mutate(priority, { awaitCall { block.invoke(scope, it) } }, completion)
}
