// Stands in for Expo ImageManipulator's records: plain classes with the fields the callers use.
package expo.modules.imagemanipulator

import android.graphics.Bitmap

enum class ImageFormat(@JvmField val compressFormat: Bitmap.CompressFormat) {
   JPEG(Bitmap.CompressFormat.JPEG), PNG(Bitmap.CompressFormat.PNG), WEBP(Bitmap.CompressFormat.WEBP)
}

class ManipulateOptions {
   @JvmField var base64: Boolean = false
   @JvmField var compress: Double = 1.0
   @JvmField var format: ImageFormat = ImageFormat.JPEG
}
