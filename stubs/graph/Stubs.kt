// Stands in for the camera graph: its controller, query results and stream configurations.
package graph

import java.util.concurrent.atomic.AtomicReference

class GraphContext(@JvmField val queryRef: AtomicReference<Any?>)

class GraphController(@JvmField val graphContext: GraphContext, @JvmField var closed: Boolean = false) {
   @JvmField val lock = Any()
}

class QueryResult(@JvmField val status: Int)

class OutputConfig(@JvmField val size: Any?, @JvmField val format: Int, @JvmField val dynamicRangeProfile: Any?)

class StreamConfig(@JvmField val outputs: List<OutputConfig>)

object ImageBatch {
   /** The android.graphics.ImageFormat name of a format code. */
   @JvmStatic
   fun formatName(format: Int): String = when (format) {
      0x22 -> "PRIVATE"
      0x23 -> "YUV_420_888"
      0x100 -> "JPEG"
      else -> "UNKNOWN($format)"
   }
}
