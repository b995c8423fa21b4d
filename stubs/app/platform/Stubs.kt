// Stands in for the platform's camera availability callbacks, the system camera listener and an operation request.
package app.platform

import android.hardware.camera2.CameraManager

typealias AvailabilityCallback = CameraManager.AvailabilityCallback
typealias CameraAvailabilityCallback = CameraManager.AvailabilityCallback

class SystemCameraListener(@JvmField val cameraManager: CameraManager)

class OperationRequest(@JvmField val payload: Any?)
