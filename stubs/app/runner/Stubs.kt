// Stands in for the platform listener adapters: wraps a services watcher as an accessibility-services listener.
package app.runner

import android.view.accessibility.AccessibilityManager
import app.platform.AccessibilityWatcher
import app.platform.ServicesWatcher

object ListenerAdapters {
   @JvmStatic
   fun wrap(w: ServicesWatcher) = AccessibilityManager.AccessibilityServicesStateChangeListener { am ->
      w.firstState.value = AccessibilityWatcher.readFirstServiceState(am)
      w.secondState.value = AccessibilityWatcher.readSecondServiceState(am)
   }
}
