// Stands in for the Kotlin runtime's suspend-lambda base under its renamed package: a real continuation on kotlin.coroutines.
package suspension

import outcome.ResultUnwrapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** resumeWith runs invokeSuspend with the result and, unless it suspends again, resumes the completion. */
abstract class ContinuationImpl(val arity: Int, val completion: Continuation<*>?) : Continuation<Any?> {
   override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

   open fun create(value: Any?, completion: Continuation<*>?): Continuation<*>? =
      throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

   abstract fun invokeSuspend(result: Any?): Any?

   @Suppress("UNCHECKED_CAST")
   override fun resumeWith(result: Result<Any?>) {
      val outcome = try {
         val value = invokeSuspend(result.getOrElse { ResultUnwrapper.Failure(it) })
         if (value === COROUTINE_SUSPENDED) return
         Result.success(value)
      } catch (e: Throwable) {
         Result.failure(e)
      }
      (completion as Continuation<Any?>?)?.resumeWith(outcome)
   }
}

/** Runs [call], which takes its continuation as an argument, as a suspend call. */
suspend fun awaitCall(call: (Continuation<Any?>) -> Any?): Any? = suspendCoroutineUninterceptedOrReturn(call)

/** Starts [block] for a caller that passes its continuation: the value, or COROUTINE_SUSPENDED. */
@Suppress("UNCHECKED_CAST")
fun startBlock(completion: Continuation<*>, block: suspend () -> Any?): Any? =
   block.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
