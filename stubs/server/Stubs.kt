// Stands in for a server's closed flag and the continuation it keeps until something resumes it.
package server

import kotlinx.coroutines.CancellableContinuation
import viewmodel.FlagState

class ContinuationHolder {
   @JvmField val closed = FlagState(false)
   @JvmField var cont: CancellableContinuation<Unit>? = null
}
