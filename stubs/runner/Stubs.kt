// Stands in for the camera runner's helpers: the listener wrapper and a device's characteristics.
package runner

import accessibility.ServiceState
import android.hardware.camera2.CameraCharacteristics
import android.view.accessibility.AccessibilityManager
import camera.CameraMetadata

object RunnerUtils {
   @JvmStatic fun wrap(state: ServiceState): AccessibilityManager.AccessibilityServicesStateChangeListener = state
}

/** A camera's characteristics: keeps the values that it is given. */
class CharacteristicsReader(private val values: Map<CameraCharacteristics.Key<*>, Any?>) : CameraMetadata {
   fun get(key: CameraCharacteristics.Key<*>): Any? = values[key]
}
