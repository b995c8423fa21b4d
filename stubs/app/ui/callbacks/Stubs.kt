// Stands in for the UI callbacks' missing neighbours: a null local, the text field's handle type and horizontal scroller state.
package app.ui.callbacks

import nodes.Local

object NullHolder {
   @JvmField val local = Local<Any?>(null)
}

enum class HandleType { Cursor }

class ActionDispatcher

/** The lambdas run for each IME action; unset ones are null. */
class KeyboardActions(
   @JvmField val onDone: Function1<Any?, Any?>? = null, @JvmField val onGo: Function1<Any?, Any?>? = null,
   @JvmField val onNext: Function1<Any?, Any?>? = null, @JvmField val onPrevious: Function1<Any?, Any?>? = null,
   @JvmField val onSearch: Function1<Any?, Any?>? = null, @JvmField val onSend: Function1<Any?, Any?>? = null
)

class ScrollerPosition(@JvmField val offset: androidx.compose.runtime.MutableFloatState, @JvmField val maximum: androidx.compose.runtime.MutableFloatState)

/** The text renderer's measure: lines of lineHeight, packed widest line high and height low. */
object RecordBase {
   @JvmField val sampleText = "H"
   @JvmField var lineHeight = 20

   @JvmStatic fun measure(style: s2.P_2, scope: f2.U_2, resolver: w2.d_2, text: String, maxLines: Int): Long {
      val lines = text.lines().take(maxLines)
      return (lines.maxOf { it.length }.toLong() shl 32) or (lines.size * lineHeight).toLong()
   }
}

/** The composable cursor handle: records each call. */
object CursorHandleKt {
   @JvmField val calls = ArrayList<List<Any?>>()
   @JvmStatic fun CursorHandle(state: h1.p_2, holder: G1.s_2, constraints: Long, composer: p1.l_2, changed: Int, changedInt: Int) {
      calls += listOf(state, holder, constraints, composer, changed, changedInt)
   }
}

enum class DefaultsValues { None }

class LayoutHolder { @JvmField var coordinates: app.layout.PositionedNode? = null }

fun interface ActionRunner { fun runAction(action: Int): Any? }

class ScopeHandle { @JvmField var invalidations = 0; fun invalidate() { invalidations++ } }

/** A text field's state: its text, handles, toolbar, cursor, focus, selection and composition. */
class SurfaceHolder(@JvmField val onValueChange: Function1<Any?, Any?>, @JvmField val actionRunner: ActionRunner) {
   var layoutHolder: LayoutHolder? = null
   @JvmField var lastText: app.text.StyledText? = null
   @JvmField val toolbarShown = app.runtime.FlagState(false)
   @JvmField val cursorShown = app.runtime.FlagState(true)
   @JvmField val focusState = app.runtime.FlagState(false)
   @JvmField val handleState = app.runtime.FlagState()
   @JvmField val scopeHandle = ScopeHandle()
   var selection = -1L
   var composition = -1L
}

data class OrientedScrollPosition(val orientation: androidx.compose.foundation.gestures.Orientation, val position: Float)

/** A gesture target: a detection records where it ran, then waits for the target's gesture. */
open class PointerGestureTarget {
   @JvmField val gesture = kotlinx.coroutines.CompletableDeferred<Any?>()
   @JvmField val runs = ArrayList<List<Any?>>()
   suspend fun detect(vararg with: Any?): Any? { runs += with.toList(); return gesture.await() }
}

/** A pointer gesture's state: the detections run on it. */
class PointerState { @JvmField val runs = ArrayList<List<Any?>>() }

class ScopedPointerTask(private val scope: b2.x_2, private val state: PointerState, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
   suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
   override suspend fun invoke(p: kotlinx.coroutines.CoroutineScope): Any? { state.runs += listOf(scope, kind); return Unit }
}

data class StartCallback(val state: PointerState, val kind: Int)

data class StopCallback(val state: PointerState, val kind: Int)

/** The offset mapping's range checks: a mapped offset must fall in the other text. */
object OffsetChecks {
   @JvmStatic fun validateTransformed(result: Int, length: Int, offset: Int) = check(result in 0..length) { "OffsetMapping.originalToTransformed returned invalid mapping: $offset -> $result is not in range of transformed text [0, $length]" }
   @JvmStatic fun validateOriginal(result: Int, length: Int, offset: Int) = check(result in 0..length) { "OffsetMapping.transformedToOriginal returned invalid mapping: $offset -> $result is not in range of original text [0, $length]" }
}

/** Reads the state its controller observes under kind. */
class StateReader(private val controller: e1.y_2, private val kind: Int) : () -> Any? { override fun invoke() = controller.observed[kind] }

/** A min-size node: its style, the local value it was given and the min size state it builds when attached. */
class MinSizeNode(@JvmField var style: s2.P_2) : androidx.compose.ui.Modifier.Node() {
   var minSizeState: MinSizeState? = null
   @JvmField var local: Any? = null
   fun updateStyle(style: s2.P_2, local: Any?) { this.style = style; this.local = local }
   /** Builds its min size state from its style once attached, so that MinSizeElement.update finds it. */
   override fun onAttach() { minSizeState = MinSizeState(style) }
}

class MinSizeState(var style: s2.P_2) { fun update(style: s2.P_2) { this.style = style } }
