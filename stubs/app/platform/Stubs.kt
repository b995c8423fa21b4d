// Stands in for the UI toolkit's accessibility watchers: states that follow the AccessibilityManager; the platform's camera availability callbacks, the system camera listener and an operation request.
package app.platform

import android.accessibilityservice.AccessibilityServiceInfo
import android.hardware.camera2.CameraManager
import android.view.accessibility.AccessibilityManager
import app.runtime.MutableStateRef

class TouchWatcher(@JvmField val enabledState: MutableStateRef) : AccessibilityManager.TouchExplorationStateChangeListener {
   override fun onTouchExplorationStateChanged(enabled: Boolean) { enabledState.value = enabled }
}

class ServicesWatcher(@JvmField val firstState: MutableStateRef, @JvmField val secondState: MutableStateRef)

class AccessibilityWatcher(@JvmField val enabledState: MutableStateRef, @JvmField val touchWatcher: TouchWatcher?,
                           @JvmField val servicesWatcher: ServicesWatcher?) : AccessibilityManager.AccessibilityStateChangeListener {
   override fun onAccessibilityStateChanged(enabled: Boolean) { enabledState.value = enabled }

   companion object {
      /** Whether any accessibility service is enabled. */
      @JvmStatic
      fun readFirstServiceState(am: AccessibilityManager) =
         am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK).isNotEmpty()

      /** Whether audio descriptions are requested (API 33). */
      @JvmStatic
      fun readSecondServiceState(am: AccessibilityManager) = am.isAudioDescriptionRequested
   }
}

object AccessibilityCompat {
   @JvmStatic
   fun addServicesListener(am: AccessibilityManager, l: AccessibilityManager.AccessibilityServicesStateChangeListener) =
      am.addAccessibilityServicesStateChangeListener(l)
}

class PairHolder(@JvmField val state: MutableStateRef)

typealias AvailabilityCallback = CameraManager.AvailabilityCallback
typealias CameraAvailabilityCallback = CameraManager.AvailabilityCallback

class SystemCameraListener(@JvmField val cameraManager: CameraManager)

class OperationRequest(@JvmField val payload: Any?)
