// Stands in for the camera preview's locals, parameters and snapshot record.
// Stands in for the UI toolkit's nodes and helpers that the app.coroutine lambdas run against.
// Stands in for the dispatch priorities of the clock's ticker.
// Stands in for the drag block the coroutine lambdas run.
package app.coroutine

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import nodes.Local
import nodes.Node
import units.ScreenMetrics

open class LongClickNode : Node() {
   @JvmField var onLongClick: (() -> Unit)? = null
   @JvmField var hapticFeedbackEnabled = false
   @JvmField var primaryLongPressed = false
   @JvmField var primaryLongPressJob: Job? = null
   @JvmField var primaryPressState: Any? = null
   @JvmField var secondaryLongPressed = false
   @JvmField var secondaryLongPressJob: Job? = null
   @JvmField var secondaryPressState: Any? = null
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

object LocalHolder {
   @JvmField val local = Local<Any?>(null)
}

class DefaultScope {
   companion object {
      @JvmField val instance = DefaultScope()
   }
}

class DefaultEntry

class IndexedEntry(@JvmField val index: Int)

enum class DispatchKind { Default, UserInput }

interface SuspendBlock : Function2<Any?, Continuation<Any?>, Any?>

/** Launched for a clock node: keeps the scope it ran in. */
class DelayedAction(@JvmField val node: Any?, completion: Continuation<*>?, @JvmField val kind: Int) :
   Function2<kotlinx.coroutines.CoroutineScope, Continuation<Unit>, Any?> {
   var ranIn: kotlinx.coroutines.CoroutineScope? = null

   override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: Continuation<Unit>): Any? { ranIn = scope; return Unit }
}

object ContentDefaults {
   @JvmField var flags = 0
}

class CameraParams(@JvmField val layoutMetrics: Any?, @JvmField val cameraPosition: Any?)

object CameraParamsLocal {
   @JvmField val params = Local<CameraParams?>(null)
}

data class CameraSnapshot(val context: Context, val cameraState: units.CameraState, val layoutMetrics: Any?, val cameraPosition: Any?)

class DefaultTable(@JvmField val size: Int)
