/*
 * Suspends the caller until its coroutine is cancelled; it never returns normally.
 */
package app.clock

import kotlinx.coroutines.awaitCancellation

object DialResetHelper {
    suspend fun waitForReset(): Nothing {
        awaitCancellation()
    }
}
