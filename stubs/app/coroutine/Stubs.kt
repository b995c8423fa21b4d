// Stands in for the UI toolkit's nodes and helpers that the app.coroutine lambdas run against.
package app.coroutine

import android.content.Context
import nodes.Local
import nodes.Node
import units.ScreenMetrics

open class LongClickNode : Node() {
   @JvmField var onLongClick: (() -> Unit)? = null
}

class OverscrollSettings(
   @JvmField val context: Context,
   @JvmField val metrics: ScreenMetrics,
   @JvmField val glowColor: Int,
   @JvmField val drawPadding: Float
)

object OverscrollLocals {
   @JvmField val settings = Local<OverscrollSettings?>(null)
}

class EdgeGlowFactory(
   @JvmField val context: Context,
   @JvmField val metrics: ScreenMetrics,
   @JvmField val glowColor: Int,
   @JvmField val drawPadding: Float
)

class OverscrollNode : Node() {
   @JvmField var settings: OverscrollSettings? = null
   @JvmField var factory: EdgeGlowFactory? = null
}

object Failures {
   @JvmStatic
   fun unexpectedHandler(iterator: Iterator<Any?>): Throwable =
      IllegalStateException("Unexpected host handler: " + iterator.next())
}
