// Stands in for the camera library's use case: merging keeps the details and both configs it is given.
package app.usecase

import app.cameracore.CameraDetails
import app.cameracore.MergedConfig

open class CameraUseCase {
   fun mergeConfigs(details: CameraDetails, primary: Any?, secondary: Any?) = MergedConfig(details, primary, secondary)
}
