// Stands in for the camera core's details and merged use-case config: records that keep what they are given.
package app.cameracore

class CameraDetails

data class MergedConfig(val details: CameraDetails, val primary: Any?, val secondary: Any?)
