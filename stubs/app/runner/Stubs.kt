// Stands in for the runner's state: its entries under a lock.
package app.runner

import core.EntryKey

class RunnerState {
   @JvmField val lock = Any()
   @JvmField val entries = HashMap<EntryKey, Any?>()
}
