// Stands in for the animation library: an animatable that holds its value, its defaults and its mutex (kotlinx.coroutines'); vectors and duration specs.
package app.anim

import kotlinx.coroutines.sync.Mutex

class SelectionValue

class SelectionController(initial: Any?, @JvmField val converter: Any?, threshold: Any?, mask: Int) : app.clock.FractionSource {
   @JvmField var value: Any? = initial
   fun currentValue() = value
   override fun current() = value
}

interface AnimMutex : Mutex

object AnimDefaults {
   @JvmField val DEFAULT_CONVERTER: (Any?) -> Any? = { it }
   @JvmStatic fun newMutex(): AnimMutex = object : AnimMutex, Mutex by Mutex() {}
}

/** An animation vector: its components. */
data class AnimVector(val values: List<Float>)

fun interface EasingCurve { fun transform(fraction: Float): Float }

/** A duration-based spec: duration and delay in ms, and its easing. */
class DurationSpec(@JvmField val duration: Int, @JvmField val delay: Int, @JvmField val easing: EasingCurve)

/** A vectorized spec: value and velocity at a play time in ns. */
interface VectorSpec {
   fun measureWithNodes(playTime: Long, initial: AnimVector, target: AnimVector, velocity: AnimVector): AnimVector
   fun measureChildren(playTime: Long, initial: AnimVector, target: AnimVector, velocity: AnimVector): AnimVector
}
