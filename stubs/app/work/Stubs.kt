// Stands in for the app's task bookkeeping: a running task and a serial gate.
package app.work

import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class ActiveTask(@JvmField val job: Job, @JvmField val value: Any?)

class SerialGate {
   @JvmField val mutex = Mutex()
}
