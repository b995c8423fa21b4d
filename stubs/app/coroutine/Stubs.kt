// Stands in for the UI toolkit's nodes and helpers that the app.coroutine lambdas run against.
// Stands in for the dispatch priorities of the clock's ticker.
// Stands in for the drag block the coroutine lambdas run.
// Stands in for the measured node, camera session, operations and content controller that DispatchCallable works on.
package app.coroutine

import android.content.Context
import app.camera.pipeline.CameraComponentFactory
import app.layout.ComposeScopeHost
import app.layout.LayoutHost
import app.platform.OperationRequest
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

/** Makes a measured node's result from its owner's size, the layout direction and the host. */
fun interface ResultFactory {
   fun create(size: Long, layoutDirection: Any?, host: ComposeScopeHost): Any?
}

class MeasuredNode(@JvmField val resultFactory: ResultFactory) {
   @JvmField var pendingResult: Any? = null
}

class CameraSession : Node()

/** Keeps the requests it is asked to handle. */
class ConcurrentOperation {
   @JvmField val handled = ArrayList<OperationRequest>()

   fun handle(request: OperationRequest) {
      handled += request
   }
}

/** Supplies a type's arguments; it keeps only its kind. */
class TypeArgumentSupplier(@JvmField val kind: Int)

class ContentConfig

class ContentState(@JvmField val host: LayoutHost)

data class ContentController(val state: ContentState, val config: ContentConfig, val components: CameraComponentFactory)
