// Stands in for a lifecycle owner of a scope and the observer that it registers; both run on
// androidx.lifecycle, and the observer records the events it is given.
package owners

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class ScopedOwner : LifecycleOwner {
   override val lifecycle: LifecycleRegistry = LifecycleRegistry.createUnsafe(this)
}

class OwnerObserver(@JvmField val kind: Int, @JvmField val owner: LifecycleOwner) : LifecycleEventObserver {
   @JvmField val events = ArrayList<Lifecycle.Event>()

   override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
      events.add(event)
   }
}
