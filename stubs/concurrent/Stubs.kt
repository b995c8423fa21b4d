// Stands in for kotlinx.coroutines' helpers under their renamed package: each hands on to the served one.
package concurrent

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import suspension.startBlock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** A producer's scope: a coroutine scope with the channel it sends into. */
class CoroutineScopeRef(scope: CoroutineScope, @JvmField val channel: SendChannel<Any?>) : CoroutineScope by scope

object CoroutineHelpers {
   @JvmStatic
   fun cancel(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)

   @JvmStatic
   @Suppress("UNCHECKED_CAST")
   fun runBlocking(block: Any): Any? = kotlinx.coroutines.runBlocking(block = block as suspend CoroutineScope.() -> Any?)

   @JvmStatic
   fun delayFor(millis: Long, completion: Continuation<*>): Any? = startBlock(completion) { delay(millis) }

   /** coroutineScope: runs the block in a child scope. */
   @JvmStatic
   @Suppress("UNCHECKED_CAST")
   fun runScope(block: Any, completion: Continuation<*>): Any? =
      startBlock(completion) { kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?) }

   @JvmStatic
   @Suppress("UNCHECKED_CAST")
   fun joinAll(jobs: Collection<*>, completion: Continuation<*>): Any? =
      startBlock(completion) { (jobs as Collection<Job>).joinAll() }
}

/** A job that a caller passing its continuation can join. */
class JoinableJob(@JvmField val job: Job) {
   fun join(completion: Continuation<*>): Any? = startBlock(completion) { job.join() }
}

class DeferredAction(@JvmField val deferred: Deferred<Any?>) {
   fun awaitValue(completion: Continuation<*>): Any? = startBlock(completion) { deferred.await() }
}

/** A result still to come; complete [result] to deliver it. */
open class CompletionTarget {
   @JvmField val result = CompletableDeferred<Any?>()

   fun awaitResult(completion: Continuation<*>): Any? = startBlock(completion) { result.await() }
}

/** suspendCancellableCoroutine's continuation: cancelling the caller's job runs the handlers and resumes with the cause. */
class CancellableContinuation(@JvmField val mode: Int, @JvmField val delegate: Continuation<Any?>) : Continuation<Any?> {
   override val context get() = delegate.context
   val cancelHandlers = mutableListOf<(Throwable?) -> Unit>()
   private var done = false

   @OptIn(InternalCoroutinesApi::class)
   fun initCancellability() {
      context[Job]?.invokeOnCompletion(onCancelling = true) { cause ->
         cancelHandlers.forEach { it(cause) }
         resumeWith(Result.failure(cause ?: kotlinx.coroutines.CancellationException("cancelled")))
      }
   }

   /**
    * Keeps every handler, unlike kotlinx.coroutines, which throws IllegalStateException when a
    * second one is installed; a handler added after cancellation is never run here.
    */
   fun invokeOnCancel(handler: (Throwable?) -> Unit) { cancelHandlers += handler }

   /**
    * Always reports suspension, even once resumed; kotlinx.coroutines instead returns the value
    * already delivered.
    */
   fun pollResult(): Any? = COROUTINE_SUSPENDED

   override fun resumeWith(result: Result<Any?>) {
      if (done) return
      done = true
      delegate.resumeWith(result)
   }
}
