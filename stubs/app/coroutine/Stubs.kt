// Stands in for the camera preview's locals, parameters and snapshot record; the UI toolkit's nodes and helpers that the app.coroutine lambdas run against; the dispatch priorities of the clock's ticker; the drag block the coroutine lambdas run; the session, requests and tasks that DispatchAdapter drives; the measured node, camera session, operations and content controller that DispatchCallable works on.
package app.coroutine

import android.content.Context
import app.camera.pipeline.CameraComponentFactory
import app.layout.ComposeScopeHost
import app.layout.LayoutHost
import app.platform.OperationRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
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
   suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
   var ranIn: kotlinx.coroutines.CoroutineScope? = null

   override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) { ranIn = scope }
}

class CameraParams(@JvmField val layoutMetrics: Any?, @JvmField val cameraPosition: Any?)

object CameraParamsLocal {
   @JvmField val params = Local<CameraParams?>(null)
}

data class CameraSnapshot(val context: Context, val cameraState: units.CameraState, val layoutMetrics: Any?, val cameraPosition: Any?)

class DefaultTable(@JvmField val size: Int)
/** A scatter table: values in c, one control byte a slot in a's words (0x80 free, below 128 taken); capacity is 8n + 7. */
class RequestTable(capacity: Int = 7) {
   @JvmField val c = arrayOfNulls<Any?>(capacity)
   @JvmField val a = LongArray(capacity / 8 + 2)
   init { a() }

   /** Puts the value in the first free slot. */
   fun add(value: Any) {
      val slot = c.indexOfFirst { it == null }
      c[slot] = value
      a[slot shr 3] = a[slot shr 3] and (0xFFL shl (slot and 7) * 8).inv()
   }

   /** Clears every slot. */
   fun a() { c.fill(null); a.fill(-0x7F7F7F7F7F7F7F80L) }
}

/** A session whose requests wait in pendingRequests and currentRequest while it is paused; ended records the requests its tasks ended. */
class CameraSession(@JvmField val scope: CoroutineScope) : Node() {
   @JvmField val pendingRequests = RequestTable()
   @JvmField var currentRequest: H0.n_2? = null
   @JvmField var activeSession: Any? = null
   @JvmField var paused = false
   @JvmField val ended = ArrayList<H0.n_2>()
   fun pauseRequests() { paused = true }
   fun resumeRequests() { paused = false }
}

/** Ends a request of the session: kind 0 a pending one, 1 the current one. */
class PendingRequestTask(@JvmField val session: CameraSession, @JvmField val request: H0.n_2, completion: Continuation<*>?, @JvmField val kind: Int) :
   suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) { session.ended += request }
}

/** Starts a session: records the event on its state. */
class SessionTask(@JvmField val node: Z0.g_2, @JvmField val position: Long, @JvmField val state: a1.e_2, @JvmField val event: Z0.f_2, completion: Continuation<*>?) :
   suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) { state.events += event }
}

/** Ties a deferred to a command's: on completion, kind 2 settles the deferred given, 3 the given open command's, with the same failure or Unit. */
class CommandWrapper(@JvmField val kind: Int, @JvmField val target: Any?) : (Throwable?) -> Unit {
   @Suppress("UNCHECKED_CAST")
   override fun invoke(cause: Throwable?) {
      val deferred = if (kind == 3) (target as C.s1_2).b else target as CompletableDeferred<Any?>
      if (cause == null) deferred.complete(Unit) else deferred.completeExceptionally(cause)
   }
}
/** Makes a measured node's result from its owner's size, the layout direction and the host. */
fun interface ResultFactory {
   fun create(size: Long, layoutDirection: Any?, host: ComposeScopeHost): Any?
}

class MeasuredNode(@JvmField val resultFactory: ResultFactory) {
   @JvmField var pendingResult: Any? = null
}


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
