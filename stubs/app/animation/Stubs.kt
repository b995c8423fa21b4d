// Stands in for the UI toolkit's animation pieces: they keep what they are given and record frames and targets.
package app.animation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

/** Animates towards a target; here it reaches the target at once and keeps each spec it was asked to use. */
class Animator(initial: Any?) {
   @JvmField val targetState = MutableStateFlow(initial)
   @JvmField var currentValue: Any? = initial
   @JvmField val specs = ArrayList<MotionSpec>()
   suspend fun animateTo(target: Any?, spec: MotionSpec) {
      specs.add(spec)
      targetState.value = target
      currentValue = target
   }
}

class MotionSpec

/** The running animation: records each frame time it is given. */
class MotionConfig {
   @JvmField val frames = ArrayList<Long>()
}

/** Holds once the duration scale is no longer zero. */
class ScalePredicate(arity: Int, completion: Continuation<*>?) : suspend (Any?) -> Boolean {
   override suspend fun invoke(scale: Any?): Boolean = scale != 0.0f
}
