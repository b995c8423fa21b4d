// Stands in for the clock and time picker pieces (key helpers, hide callback, dial and hand state, state holders, colours, shapes, layout spacing, actions, progress drawing, the dial's node, the analog dial's state and the provided default value): they keep what they are given and record what they are asked.
package app.clock

import android.app.Dialog
import android.content.Context
import android.view.KeyEvent
import android.view.View
import app.anim.SelectionController
import app.coroutine.DispatchKind
import app.functions.ResultSupplier
import app.offsets.OffsetMath
import foundation.MutatorMutex
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

object B0_2 { @JvmStatic fun Y(event: KeyEvent) = event.keyCode == KeyEvent.KEYCODE_BACK }

/** q: the Enter key; r: the Escape key. */
object B1_2 {
   @JvmStatic fun q(event: KeyEvent) = event.keyCode == KeyEvent.KEYCODE_ENTER
   @JvmStatic fun r(event: KeyEvent) = event.keyCode == KeyEvent.KEYCODE_ESCAPE
}

fun interface a2_2 { fun invoke() }

class AnchorState(@JvmField val fraction: FractionSource, @JvmField val secondFraction: Any?, @JvmField val first: Any?,
                  @JvmField val second: Any?, @JvmField val firstMutex: Any?, @JvmField val secondMutex: Any?)

/** Records each dispatch that it is asked for. */
open class ClockTicker {
   @JvmField val dispatched = ArrayList<DispatchKind>()
   open suspend fun dispatch(kind: DispatchKind) { dispatched.add(kind) }
}

/** The theme: its colour scheme (a) and its shapes by token (c). */
class F3_2(@JvmField val a: Scheme, @JvmField val c: Map<Any?, N1.S_2> = emptyMap()) {
   class Scheme(@JvmField val a: Long, @JvmField val G: Long)
}
object H3_2 { @JvmField val b = p1.O0_2(null) }
object G4_2 {
   @JvmField val a = 2f
   @JvmField val e = 4f
   @JvmStatic fun a(s: P1.d_2, size: Float, color: Long, cap: Int) { s.calls += listOf("G4_2.a", size, color, cap) }
}

/** The time picker selection: 0 is the hour, 1 the minute; it keeps the hour and minute it is set to. */
class TimeSelection(private val selected: Int) {
   @JvmField var hour = 0
   @JvmField var minute = 0
   fun selection(): Int = selected
   fun setHour(value: Int) { hour = value }
   fun setMinute(value: Int) { minute = value }
}

fun isAfternoon(state: AnalogDialState) = state.time.hour >= 12

/** The dial's node: keeps the values its element gives it. */
class ClockDialNode(@JvmField var state: AnalogDialState, @JvmField var autoSwitchToMinute: Boolean, @JvmField var selection: Int,
                    @JvmField var animationSpec: y0.i) : G1.r_2()

/** A camera session: records each start it is asked for, with the scope it ran in. */
class Session {
   @JvmField val started = ArrayList<Pair<String, kotlinx.coroutines.CoroutineScope>>()
   fun startA(scope: kotlinx.coroutines.CoroutineScope) { started += "A" to scope }
   fun startB(scope: kotlinx.coroutines.CoroutineScope) { started += "B" to scope }
}

class ProvidedDefault

/** The analog dial: its hand angles, the animatable hand and the mutex its animations run under. */
class AnalogDialState(@JvmField val time: TimeSelection, @JvmField var hourAngle: Float, @JvmField var minuteAngle: Float) {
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

// The clock pieces that DispatchingSupplier uses.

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

class ClockSheet(@JvmField val visible: androidx.compose.runtime.State<Any?>, @JvmField val onHide: (() -> Unit)?)

fun interface ColorProvider {
   fun currentColor(): Long
}

class ClockPanel

class ClockColors(@JvmField val selectorColor: Long, @JvmField val overlayColor: Long)

/** The hand's angle (radians) and its radius (dp). */
class ClockState(@JvmField val angle: SelectionController, private val radius: Float) {
   fun currentRadius() = radius
}

object ClockGeometry {
   /** The selector's centre in dp: the radius along the angle, packed as an offset. */
   @JvmStatic
   fun selectorOffset(s: ClockState): Long {
      val a = (s.angle.currentValue() as Number).toFloat()
      return OffsetMath.pack(s.currentRadius() * cos(a), s.currentRadius() * sin(a))
   }
}

/** In dp. */
object ClockLayoutSpacing {
   const val WIDE_HORIZONTAL_INSET = 16f
   const val WIDE_VERTICAL_INSET = 8f
   const val NARROW_INSET = 12f
   const val MAX_HORIZONTAL_OFFSET = 300f
   const val MIN_VERTICAL_OFFSET = -24f
}

/** The highlight's progress: d() is its current height fraction (an E2.f_2). */
fun interface HighlightProgress {
   fun d(): Any?
}

/** B0 is the highlight shape; without one the theme's full-corner shape is used. */
class HighlightNode(@JvmField var colorAnimation: SelectionController?, @JvmField val C0: HighlightProgress? = null,
                    @JvmField val B0: N1.S_2? = null)

object P5 {
   @JvmStatic fun b(shapes: Map<Any?, N1.S_2>, token: Any?) = shapes.getValue(token)
}

/** Records each value handed to a(). */
class K2_2 {
   @JvmField val calls = mutableListOf<Float>()
   fun a(v: Float) { calls.add(v) }
}

open class Q3_2(context: Context) : Dialog(context)

class ViewCallbackRegistration(@JvmField val view: View, @JvmField val callback: ResultSupplier)
