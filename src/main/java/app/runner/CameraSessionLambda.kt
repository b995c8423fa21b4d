/*
 * Runs one of six suspending actions chosen by caseIndex, treating capturedObject as the receiver
 * that action needs. Both values are fixed by the constructor, so an instance always runs the same
 * action. A capturedObject of the wrong type for its index fails with ClassCastException on
 * invoke. Results come back as Any?, so callers must cast them.
 */
package app.runner

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.DebugLogger
import server.ContinuationHolder
import session.BatchProcessor
import session.SessionHolder
import viewmodel.CameraViewModel
import frames.FrameProcessor

class CameraSessionLambda(
    private val caseIndex: Int,
    private val capturedObject: Any?
) {
    suspend operator fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val source = capturedObject as CameraSource
            source.source.await()
        }

        1 -> {
            val vm = capturedObject as CameraViewModel
            vm.backend.prepare()

            // current() is called twice, so the text and the selection come from separate reads.
            vm.frameSink?.process(vm.backend.source.current().text, vm.backend.source.current().selection)

            // Readiness is set only after prepare returns and the sink has been given the current
            // state.
            vm.backend.isReady.value = true
        }

        2 -> {
            val processor = capturedObject as FrameProcessor
            processor.awaitReady()

            processor.pendingResult?.let { (packet, size) ->
                processor.sink?.process(packet, size.value)
            }

            // Set only after any pending packet has gone to the sink.
            processor.started = true
        }

        3 -> {
            val server = capturedObject as ContinuationHolder
            // The continuation is stored and never resumed here, so this call stays suspended
            // until code holding server.cont resumes it or the coroutine is cancelled.
            suspendCancellableCoroutine<Unit> { cont ->
                server.closed.state.value = true
                server.cont = cont
            }
        }

        4 -> {
            val pool = capturedObject as SessionHolder
            pool.acquireOrNull()
        }

        else -> {
            // Any index other than 0 to 4, negatives included, lands in this branch.
            if (DebugLogger.isEnabled("CXCP")) {
                Log.d("CXCP", "UseCaseCameraRequestControlImpl#setTorchOnAsync")
            }
            val session = capturedObject as BatchProcessor

            try {
                // use closes the acquired session after submit, even if submit throws.
                session.context.sessionProvider().acquireSession().use { it.submit() }
            } catch (e: CancellationException) {
                // Session could not be acquired: hand back the shared failed result.
                if (DebugLogger.isEnabled("CXCP")) {
                    Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
                }
                BatchProcessor.failedResult
            }
        }
    }
}
