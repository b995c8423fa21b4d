/*
 * Runs one of four suspending actions on controller, chosen by caseIndex. Case 0 calls z, then
 * gives a text and a range read from controller.a to the handler in controller.g. Case 1 just
 * calls y. The remaining cases observe controller state through snapshotFlow and collect every
 * distinct change, so they suspend until cancelled.
 */
package app.ui.callbacks

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy

/** Suspending callbacks working on [controller]; [caseIndex] selects which one runs. */
class RefreshTask(val controller: e1.y_2, val caseIndex: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(param: Any?) {
        when (caseIndex) {
            0 -> {
                controller.z()
                val handler = controller.g
                val source = controller.a
                // Without a handler, only z runs and the source is not read.
                if (handler != null) {
                    // d() is called once for the text and again for the range, so both come from
                    // separate reads.
                    val text = source.d().X
                    val range = source.d().Y
                    handler.c(text, range)
                }
            }
            1 -> controller.y()
            2 -> {
                // Collects the observed value whenever it changes by the given equivalence
                val changes = snapshotFlow(StateReader(controller, 5)).distinctUntilChanged(e1.r_2.k0)
                val collector = e1.s_2(controller, 0)
                val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                // snapshotFlow never completes on its own, so this collect runs until the
                // coroutine is cancelled.
                changes.collect(C.H_2(ref, 4, collector))
            }
            else -> {
                // Here duplicates are dropped by a key computed from each value rather than by
                // comparing whole values.
                snapshotFlow(StateReader(controller, 4)).distinctUntilChangedBy(e1.k_2(0)).collect(e1.s_2(controller, 1))
            }
        }
    }
}
