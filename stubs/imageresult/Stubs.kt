// Stands in for an image load result: a bitmap or an error.
package imageresult

import android.graphics.Bitmap
import expo.modules.kotlin.exception.CodedException

class ImageLoadResult(@JvmField val bitmap: Bitmap?, @JvmField val error: CodedException?)
