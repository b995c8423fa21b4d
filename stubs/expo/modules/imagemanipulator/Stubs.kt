// Stands in for Expo ImageManipulator's records: plain classes holding the fields their descriptors read and write.
package expo.modules.imagemanipulator

import android.graphics.Bitmap

class CropRect(var originX: Double = 0.0, var originY: Double = 0.0, var width: Double = 0.0, var height: Double = 0.0)

class ManipulateOptions(var base64: Boolean = false, var compress: Double = 1.0, var format: ImageFormat = ImageFormat.JPEG)

class ResizeOptions(var width: Int? = null, var height: Int? = null)

enum class ImageFormat(@JvmField val compressFormat: Bitmap.CompressFormat) {
   JPEG(Bitmap.CompressFormat.JPEG), PNG(Bitmap.CompressFormat.PNG), WEBP(Bitmap.CompressFormat.WEBP)
}
