// Stands in for the time picker's dial state and the clock pieces that the app's clock files use.
package app.clock

import foundation.MutatorMutex
import kotlin.math.PI

/** The time picker selection: 0 is the hour, 1 the minute. */
class TimeSelection(private val selected: Int) {
   fun selection(): Int = selected
}

/** The analog dial: its hand angles, the animatable hand and the mutex its animations run under. */
class CameraSession(@JvmField val time: TimeSelection, @JvmField var hourAngle: Float, @JvmField var minuteAngle: Float) {
   @JvmField val handAngle = y0.b_2(0.0f, null)
   @JvmField val mutex = MutatorMutex()

   /** The angle equal to [angle] (mod 2π) that lies nearest the hand, so the hand takes the short way. */
   fun animationTarget(angle: Float): Float {
      val current = (handAngle.e.value as Number).toFloat()
      var target = angle
      while (target - current > PI) target -= (2 * PI).toFloat()
      while (current - target > PI) target += (2 * PI).toFloat()
      return target
   }

   companion object {
      /** The angle brought into [0, 2π). */
      @JvmStatic
      fun normalizeAngle(angle: Float): Float = (angle % (2 * PI).toFloat()).let { if (it < 0) it + (2 * PI).toFloat() else it }
   }
}

// The clock pieces that DispatchingSupplier uses (the minimum it needs to compile).

interface ClockNode {
   fun scope(): kotlinx.coroutines.CoroutineScope
}

interface ClockMeasure

class FloatValue(private val value: Float) {
   fun floatValue(): Float = value
}

class ClockMeasureImpl(@JvmField val width: FloatValue) : ClockMeasure

class ClockRef(@JvmField val measure: ClockMeasure?)

class ClockHolder(@JvmField val clockRef: ClockRef?)

fun interface ClockAction {
   fun invoke()
}

enum class AnchorValue { Collapsed, Expanded }

fun interface FractionSource {
   fun current(): Any?
}

class AnchorState(@JvmField val fraction: FractionSource)

class ClockSheet(@JvmField val visible: androidx.compose.runtime.State<Any?>, @JvmField val onHide: (() -> Unit)?)
