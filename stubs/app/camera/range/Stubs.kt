// Stands in for the camera's dynamic range: an encoding and a bit depth.
package app.camera.range

data class DynamicRange(val encoding: Int, val bitDepth: Int)
