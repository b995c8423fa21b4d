// Stands in for the device's video encoders: those it holds, by MIME type, and the sizes each accepts.
package app.video.encoder

fun interface VideoEncoder {
   fun isSizeSupported(width: Int, height: Int): Boolean
}

class EncoderFinder {
   companion object {
      @JvmField val encoders = HashMap<String, VideoEncoder>()

      @JvmStatic fun findEncoder(mimeType: String): VideoEncoder? = encoders[mimeType]
   }
}
