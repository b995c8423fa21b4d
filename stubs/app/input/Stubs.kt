// Stands in for the toolkit's input pieces: they keep what they are given and record what they handle.
package app.input

import app.animation.MotionConfig
import app.collections.ScopeReader
import app.layout.LayoutScope
import app.runtime.MutableValue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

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
