// Stands in for the UI toolkit's runtime state: state holders that keep their value, effect scopes and keyed entries; the Compose runtime under other names: hands on to androidx.compose.runtime.
package app.runtime

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.monotonicFrameClock
import app.capture.BlockHost
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

interface StateHolder {
   val value: Any?
}

/**
 * A plain field: writes notify no reader and take no part in snapshots, unlike Compose's
 * mutableStateOf state.
 */
open class MutableStateRef(override var value: Any? = null) : StateHolder

interface IntStateRef

class IntStateImpl(var intValue: Int = 0) : IntStateRef

class EffectScope

class EntryCollector(@JvmField val entries: MutableList<Any?> = ArrayList())

data class KeyedEntry(val key: app.keys.EntryKey, val value: Any?)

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

class FlagState(value: Any? = null) : MutableStateRef(value)

/** The composition's applier: it puts nodes in place. */
interface NodeApplier {
   fun insertAt(index: Int, instance: Any?)
   fun insertTop(instance: Any?)
   fun clear()
   fun move(from: Int, to: Int, count: Int)
   fun remove(index: Int, count: Int)
   fun endGroup()
   fun withNodes(instance: Any?, block: Function2<*, *, *>)
   fun current(): Any?
   fun setAt(index: Int, instance: Any?)
}

object RuntimeErrors { @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message) }
