// Stands in for kotlinx.coroutines under its renamed package: each member hands on to the served one.
package Zd

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface z_2 : CoroutineScope

object B_2 {
   /** launch, with the defaults that the mask leaves out. */
   @JvmStatic
   @Suppress("UNCHECKED_CAST")
   fun w(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
         block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
      scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT,
         block as suspend CoroutineScope.() -> Unit)

   /** coroutineScope: runs the block in a child scope and returns its result. */
   @JvmStatic
   suspend fun <R> j(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
}

interface l_2<T> : Continuation<T> {
   /** Resumes with a value, or with the failure a Result holds. */
   @Suppress("UNCHECKED_CAST")
   fun f(result: Any?) = resumeWith(if (result is Result<*>) result as Result<T> else Result.success(result as T))
}

fun interface r_2 : kotlinx.coroutines.DisposableHandle

typealias v_2 = Job

/** A job that a failure completes: hands on to the served CompletableJob. */
class h0_2(@JvmField val job: CompletableJob = kotlinx.coroutines.Job()) { fun l(cause: Throwable) { job.completeExceptionally(cause) } }
