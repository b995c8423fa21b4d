// Stands in for the camera capture's session and its picture save block.
package app.capture

import expo.modules.camera.ExpoCameraView
import expo.modules.camera.PictureOptions
import handlers.ResultHandler
import kotlinx.coroutines.CoroutineScope
import promises.ResultPromise
import java.io.File
import kotlin.coroutines.Continuation

/** What one picture request was given; release records that it was released. */
class CaptureSession(
   @JvmField val promise: ResultPromise?,
   @JvmField val options: PictureOptions?,
   @JvmField val file: File?,
   @JvmField val view: ExpoCameraView?,
   @JvmField val resultHandler: ResultHandler?,
) {
   @JvmField var released = false
   fun release() {
      released = true
   }
}

/** The save job of a taken picture: writes its bytes to its file. */
class PictureSaveBlock(
   @JvmField val view: ExpoCameraView,
   @JvmField val bytes: ByteArray,
   @JvmField val resolver: ResultPromise,
   @JvmField val options: PictureOptions,
   @JvmField val resultHandler: ResultHandler?,
   @JvmField val file: File?,
   @JvmField val completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
   override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
      file?.writeBytes(bytes)
      return Unit
   }
}
