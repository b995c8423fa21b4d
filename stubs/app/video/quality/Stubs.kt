// Stands in for the video recorder's qualities (each with its typical sizes), the camera's video capabilities, and a quality query and its result.
package app.video.quality

import android.util.Size
import app.camera.range.DynamicRange

class Quality(@JvmField val name: String, @JvmField val typicalSizes: List<Size>)

object Qualities {
   @JvmField val all = listOf(
      Quality("SD", listOf(Size(720, 480), Size(640, 480))),
      Quality("HD", listOf(Size(1280, 720))),
      Quality("FHD", listOf(Size(1920, 1080))),
      Quality("UHD", listOf(Size(3840, 2160))),
   )
}

/** The dynamic ranges a camera records and its resolutions, by image format. */
class VideoCapabilities(@JvmField val supportedDynamicRanges: Set<DynamicRange>, private val resolutions: Map<Int, List<Size>>) {
   fun getSupportedResolutions(format: Int) = resolutions[format].orEmpty()
}

class QualityQuery(@JvmField val mimeType: String, @JvmField val capabilities: VideoCapabilities)

data class QualityResult(val ranges: Set<DynamicRange> = emptySet(), val sizes: Map<Quality, Size> = emptyMap())
