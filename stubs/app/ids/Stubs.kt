// Stands in for the camera pipeline's camera ids: formats an id for the log.
package app.ids

object CameraIds {
   @JvmStatic fun format(id: String) = "CameraId-$id"
}
