// Stands in for the muxer's format helpers: they read Android's MediaFormat.
package formats

import android.media.MediaFormat
import muxer.EncoderException
import rates.RateInfo

object FormatConstants {
   @JvmField val registry = HashMap<Any?, Any?>()
}

object FormatReader {
   @JvmStatic fun getFloat(format: MediaFormat, key: String, default: Float): Float =
      if (format.containsKey(key)) format.getFloat(key) else default

   /** A format without a MIME type cannot be muxed. */
   @JvmStatic @Throws(EncoderException::class)
   fun readFormat(format: MediaFormat): RateInfo =
      RateInfo(format.getString(MediaFormat.KEY_MIME) ?: throw EncoderException("no MIME type"))
}
