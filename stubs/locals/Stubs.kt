// Stands in for the composition local of the camera state.
package locals

import nodes.Local

object CameraStateLocal {
   @JvmField val cameraState = Local<Any?>(null)
}
