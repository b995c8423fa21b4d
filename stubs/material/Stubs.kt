// Stands in for the material components' sheet, drag host, elevation levels, snackbar entries and interaction collector.
package material

import concurrent.CompletionTarget
import events.InteractionTarget
import flows.PipelineSink
import foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

class BottomSheetState {
   var expandCalls = 0

   /**
    * Only counts the call and returns at once, leaving the sheet's value unchanged, while Compose
    * Material's sheet state suspends as it animates the sheet to expanded.
    */
   fun expand(completion: Continuation<*>): Any? { expandCalls++; return Unit }
}

class DraggableHost(@JvmField val activeState: MutableState<Any?>, @JvmField val mutex: MutatorMutex, @JvmField val dragScope: Any?)

class ElevationLevels(@JvmField val defaultLevel: Float, @JvmField val pressedLevel: Float, @JvmField val hoveredLevel: Float, @JvmField val focusedLevel: Float)

/** Hands each interaction to its target. */
class InteractionCollector(@JvmField val target: InteractionTarget, @JvmField val kind: Int) : PipelineSink {
   override fun emit(value: Any?, completion: Continuation<*>): Any? { target.received += value; return Unit }
}

enum class NoticeDuration { Short, Long, Indefinite }

enum class NoticeResult { Dismissed, ActionPerformed }

class NoticeVisuals(@JvmField val duration: NoticeDuration, @JvmField val actionLabel: String?)

/** The shown notice's pending result. */
class NoticeContinuation : CompletionTarget() {
   fun isPending(): Boolean = result.isActive

   fun resumeWithValue(value: Any?) { result.complete(value) }
}

class NoticeEntry(@JvmField val visuals: NoticeVisuals, @JvmField val continuation: NoticeContinuation)
