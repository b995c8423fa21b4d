// Stands in for the drag block the coroutine lambdas run.
package app.coroutine

import kotlin.coroutines.Continuation

interface SuspendBlock : Function2<Any?, Continuation<Any?>, Any?>

/** Launched for a clock node: keeps the scope it ran in. */
class DelayedAction(@JvmField val node: Any?, completion: Continuation<*>?, @JvmField val kind: Int) :
   Function2<kotlinx.coroutines.CoroutineScope, Continuation<Unit>, Any?> {
   var ranIn: kotlinx.coroutines.CoroutineScope? = null

   override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: Continuation<Unit>): Any? { ranIn = scope; return Unit }
}
