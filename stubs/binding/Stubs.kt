// Stands in for a lifecycle binding: an observer that keeps the lifecycle it was bound to.
package binding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

class LifecycleBinding(@JvmField var released: Boolean) : LifecycleObserver {
   @JvmField var lifecycle: Lifecycle? = null
}
