// Stands in for a bitmap transform.
package imagetransform

import android.graphics.Bitmap

fun interface BitmapTransform {
   fun transform(bitmap: Bitmap): Bitmap
}
