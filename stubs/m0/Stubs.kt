// Stands in for the recorder's MIME types and codec tables under a renamed package: plain values.
package m0

object c_2 {
   @JvmField val a = "video/hevc"
   @JvmField val b = "video/x-vnd.on2.vp9"
   @JvmField val c = "audio/opus"
   @JvmField val d = "video/av01"
   @JvmField val e = "video/dolby-vision"
   @JvmField val f = "video/mpeg2"
   /** The codec profiles of the first group and of the second. */
   @JvmField val h: Lazy<Any?> = lazy { "first-group profiles" }
   @JvmField val i: Lazy<Any?> = lazy { "second-group profiles" }
   /** A table with no codecs. */
   @JvmStatic fun a() = e_2(LinkedHashMap())
}

data class e_2(val groups: Map<Int, Map<Any?, Any?>>)
