/*
 * Builds suspend callbacks that run a Session start method inside a given scope's context and
 * swallow cancellation.
 */
package app.coroutines

import app.clock.Session
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

fun suspendTaskA(scope: CoroutineScope, session: Session): suspend (Unit) -> Unit = {
  try {
    // The scope's context supplies the dispatcher and parent Job, so cancelling that scope also
    // cancels this run.
    withContext(scope.coroutineContext) {
      session.startA(this)
    }
  } catch (e: CancellationException) {
    // A cancelled run is silently dropped.
  }
}

fun suspendTaskB(scope: CoroutineScope, session: Session): suspend (Unit) -> Unit = {
  try {
    withContext(scope.coroutineContext) {
      session.startB(this)
    }
  } catch (e: CancellationException) {
    // A cancelled run is silently dropped.
  }
}
