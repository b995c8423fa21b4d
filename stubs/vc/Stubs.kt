// Stands in for Kotlin's suspend-lambda base under a renamed package: a continuation whose resumeWith runs invokeSuspend (t) and resumes its completion.
package vc

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class i(arity: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
   override val context get() = completion!!.context
   /** create: a copy bound to a receiver and a completion. */
   abstract fun o(value: Any?, completion: Continuation<*>): Continuation<*>
   /** invokeSuspend. */
   abstract fun t(result: Any?): Any?
   override fun resumeWith(result: Result<Any?>) {
      val r = runCatching { t(result.getOrThrow()) }
      if (r.getOrNull() !== COROUTINE_SUSPENDED) completion!!.resumeWith(r)
   }
}
