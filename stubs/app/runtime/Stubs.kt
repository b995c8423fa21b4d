// Stands in for the Compose runtime under other names: hands on to androidx.compose.runtime.
package app.runtime

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.monotonicFrameClock
import app.capture.BlockHost
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

typealias MutableValue = MutableState<Any?>

typealias ValueHolder = State<Any?>

object SnapshotSupport {
   @JvmStatic fun <T> snapshotFlow(block: () -> T) = androidx.compose.runtime.snapshotFlow(block)
   @OptIn(ExperimentalComposeApi::class)
   @JvmStatic fun frameClock(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
}

/** The recomposer: keeps its contexts and the blocks run in it. */
class CompositionHost(@JvmField val parentContext: CoroutineContext, @JvmField val effectContext: CoroutineContext) : BlockHost<Unit>()

class RecomposeBlock(val host: CompositionHost, completion: Continuation<*>?)
