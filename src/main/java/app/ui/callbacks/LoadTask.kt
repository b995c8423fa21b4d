/*
 * Runs one of three pointer routines against inputScope, and all three share the same
 * PointerState. Case 0 runs a ScopedPointerTask inside a child coroutine scope. Case 1 builds a
 * block and passes it with inputScope to a single call. Any other index builds four callbacks on
 * state and hands them over together.
 */
package app.ui.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Suspending pointer handlers on [inputScope] sharing [state]; [caseIndex] selects which one runs. */
class LoadTask(val inputScope: b2.x_2, val state: PointerState, val caseIndex: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            // coroutineScope suspends until the task and every child it launches finish.
            0 -> coroutineScope(ScopedPointerTask(inputScope, state, null, 0))
            1 -> {
                val block = F0.s0_2(state, null, 3)
                F0.h_2.g(inputScope, block)
            }
            else -> {
                val startCallback = StartCallback(state, 0)
                val stopCallback = StopCallback(state, 0)
                // The two StopCallback instances share state and differ only in their index, 0
                // versus 1.
                val otherStopCallback = StopCallback(state, 1)
                val moveCallback = E1.y_2(10, state)
                F0.d0_2.d(inputScope, startCallback, stopCallback, otherStopCallback, moveCallback)
            }
        }
    }
}
