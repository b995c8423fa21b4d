// Stands in for the shared-value factory: each call makes a new signal holding the initial value.
package factories

import signals.Signal

object SharedValueFactory {
   @JvmStatic fun create(initial: Any?) = Signal(initial)
}
