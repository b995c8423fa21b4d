// Stands in for the gesture node and its tap coroutine, missing from package j1.
package j1

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** U0() is the node's coroutine scope; taps records each offset its coroutine handled. */
class w0_2(private val scope: CoroutineScope) {
   @JvmField val taps = mutableListOf<M1.b_2>()
   fun U0() = scope
}

/** The coroutine run for a tap at offset on node. */
class t0_2(private val node: w0_2, private val offset: M1.b_2, completion: Continuation<*>?, kind: Int) :
   Function2<CoroutineScope, Continuation<Unit>, Any?> {
   override fun invoke(scope: CoroutineScope, c: Continuation<Unit>): Any? { node.taps.add(offset); return Unit }
}
