// Stands in for the text input host views and the UI toolkit's input scope; the fling node, the camera graph's session and the text field's single-line filter and offset mapping; the toolkit's input pieces: they keep what they are given and record what they handle.
package app.input

import android.view.View
import androidx.compose.runtime.State
import app.animation.MotionConfig
import app.collections.ScopeReader
import app.layout.LayoutScope
import app.runtime.MutableValue
import app.text.snapshot.TextSnapshot
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import nodes.Node

class ComposeRuntime(@JvmField val view: View)

class ChipBorderDescriptor(@JvmField val view: View)

class InputScope
/** Counts its resets. */
class FlingController {
   @JvmField var resets = 0

   fun reset() {
      resets++
   }
}

class FlingNode(@JvmField val controller: FlingController, @JvmField var isAttached: Boolean) : Node()

class GraphSession(@JvmField val handle: Any?, @JvmField var isActive: Boolean)

class CameraGraph(@JvmField val session: GraphSession)

fun interface TextSource {
   fun snapshot(): TextSnapshot
}

class TextFilterState(@JvmField val textSource: TextSource, @JvmField val mappingState: State<Any?>)

/** Where an offset inside a replaced range goes: to the replacement's start or its end. */
enum class OffsetMappingMode { Start, End }

/** The changes made to a text, in order: each replaces start until end with newLength chars. */
class OffsetMapping(@JvmField var opCount: Int, @JvmField val inverted: Boolean) {
   private val ops = ArrayList<IntArray>()

   fun recordChange(start: Int, end: Int, newLength: Int) {
      ops += intArrayOf(start, end, newLength)
      opCount++
   }

   fun map(offset: Int, mode: OffsetMappingMode): Int = ops.fold(offset) { o, (start, end, length) ->
      when {
         o >= end -> o + length - (end - start)
         o > start -> if (mode == OffsetMappingMode.End) start + length else start
         else -> o
      }
   }
}

object SingleLineFilter {
   /** Moves both ends of a range packed as start (high) and end (low) through the mapping. */
   @JvmStatic fun mapRange(range: Long, mapping: OffsetMapping, mode: OffsetMappingMode): Long =
      (mapping.map((range shr 32).toInt(), mode).toLong() shl 32) or (mapping.map(range.toInt(), mode).toLong() and 0xffffffffL)
}

class FilteredText(@JvmField val text: TextSnapshot, @JvmField val mapping: OffsetMapping)

/** Receives events on its channel; process records each event with the state it met. */
class EventProcessor(@JvmField var state: Any?) {
   @JvmField val events = Channel<Any?>(Channel.UNLIMITED)
   @JvmField var job: Job? = null
   @JvmField val processed = ArrayList<Pair<Any?, Any?>>()

   companion object {
      @JvmStatic fun process(processor: EventProcessor, state: Any?, event: Any?) {
         processor.processed.add(state to event)
      }
   }
}

/** One frame: reads the duration scale, stores the frame time and hands it to the animation. */
class FrameStep(
   private val time: MutableValue,
   private val config: MotionConfig,
   private val scale: Ref.FloatRef,
   private val scope: CoroutineScope
) : (Long) -> Unit {
   override fun invoke(frameTimeNanos: Long) {
      scale.element = ScopeReader(9, scope).invoke() as Float
      time.value = frameTimeNanos
      config.frames.add(frameTimeNanos)
   }
}

class ScrollSource(val layout: LayoutScope)
