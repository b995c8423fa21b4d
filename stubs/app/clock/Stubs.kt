// Stands in for the time picker's clock pieces: its state, colours, layout spacing and actions.
package app.clock

import android.app.Dialog
import android.content.Context
import android.view.View
import app.anim.SelectionController
import app.anim.SelectionValue
import app.anim.AnimMutex
import app.functions.ResultSupplier
import app.offsets.OffsetMath
import kotlin.math.cos
import kotlin.math.sin

fun interface ClockAction {
   fun invoke()
}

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

/** The theme's shapes, by token. */
class F3_2(@JvmField val c: Map<Any?, N1.S_2>)

object H3_2 {
   @JvmField val b = h2.Local(null)
}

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

class AnchorState(@JvmField val first: SelectionController, @JvmField val second: SelectionController,
                  @JvmField val value: SelectionValue, @JvmField val other: SelectionValue,
                  @JvmField val firstMutex: AnimMutex, @JvmField val secondMutex: AnimMutex)
