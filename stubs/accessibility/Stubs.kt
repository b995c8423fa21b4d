// Stands in for the accessibility observer's listeners: they hand on to Android's AccessibilityManager.
package accessibility

import android.view.accessibility.AccessibilityManager

interface RecordBase : AccessibilityManager.TouchExplorationStateChangeListener

interface ServiceState : AccessibilityManager.AccessibilityServicesStateChangeListener

/** Keeps the listeners that it registered besides itself. */
open class AccessibilityObserver(@JvmField val touchListener: RecordBase?, @JvmField val stateListener: ServiceState?) :
   AccessibilityManager.AccessibilityStateChangeListener {
   override fun onAccessibilityStateChanged(enabled: Boolean) {}
}

object ServiceUtils {
   @JvmStatic fun removeStateListener(manager: AccessibilityManager, listener: AccessibilityManager.AccessibilityServicesStateChangeListener) =
      manager.removeAccessibilityServicesStateChangeListener(listener)
}

/** Wraps node info and records the flag it is given. */
class NodeInfoWrapper(@JvmField val nodeInfo: android.view.accessibility.AccessibilityNodeInfo) {
   @JvmField var flag: Boolean? = null
   fun applyFlag(flag: Boolean) { this.flag = flag }
}
