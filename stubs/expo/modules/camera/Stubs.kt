// Stands in for Expo camera view's event keys: they hand back the event they are given; Expo Camera's options records: plain classes holding the fields their descriptors read and write; Expo camera's view and picture options: they keep what they are given.
package expo.modules.camera

import expo.modules.camera.common.BarcodeScannedEvent
import expo.modules.camera.common.PictureSavedEvent
import kotlinx.coroutines.CoroutineScope

enum class PictureFormat { JPG, PNG }

class PictureOptions(
    var quality: Double = 0.0, var base64: Boolean = false, var exif: Boolean = false, var additionalExif: Map<*, *>? = null,
    var mirror: Boolean = false, var skipProcessing: Boolean = false, var imageType: PictureFormat = PictureFormat.JPG,
    var fastMode: Boolean = false, var id: Int? = null, var maxDownsampling: Int = 0, var shutterSound: Boolean = false,
    var pictureRef: Boolean = false,
)

class RecordingOptions(var maxDuration: Int = 0, var maxFileSize: Int = 0)

class SavePictureOptions(var quality: Double = 0.0, var base64: Boolean = false, var metadata: Map<*, *>? = null)

class ExpoCameraView(@JvmField val scope: CoroutineScope) {
   /** The events sent to the view, in order. */
   @JvmField val events = ArrayList<Any?>()

   companion object {
      @JvmStatic fun c(event: BarcodeScannedEvent): Any = event
      @JvmStatic fun i(event: PictureSavedEvent): Any = event
      @JvmStatic fun e(event: app.camera.events.CameraViewEvent, view: ExpoCameraView): Any? {
         view.events += event
         return Unit
      }
   }
}

