// Stands in for the animation library's vectorized duration spec: eases each component from initial to target.
package app.spec

import app.anim.AnimVector
import app.anim.DurationSpec
import app.anim.VectorSpec

class WrappedSpec(@JvmField val spec: DurationSpec) : VectorSpec {
   private fun at(ns: Long, a: AnimVector, b: AnimVector): List<Float> {
      val f = spec.easing.transform(((ns / 1_000_000 - spec.delay).toFloat() / spec.duration).coerceIn(0f, 1f))
      return a.values.indices.map { a.values[it] + (b.values[it] - a.values[it]) * f }
   }

   override fun measureWithNodes(playTime: Long, initial: AnimVector, target: AnimVector, velocity: AnimVector) = AnimVector(at(playTime, initial, target))

   /** The change over the last millisecond, per second. */
   override fun measureChildren(playTime: Long, initial: AnimVector, target: AnimVector, velocity: AnimVector): AnimVector {
      val now = at(playTime, initial, target); val before = at((playTime - 1_000_000).coerceAtLeast(0), initial, target)
      return AnimVector(now.indices.map { (now[it] - before[it]) * 1000f })
   }
}
