// Stands in for the time picker's clock pieces: its state, colours, layout spacing and actions.
package app.clock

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

class HighlightNode(@JvmField var colorAnimation: SelectionController?)

class ViewCallbackRegistration(@JvmField val view: View, @JvmField val callback: ResultSupplier)

class AnchorState(@JvmField val first: SelectionController, @JvmField val second: SelectionController,
                  @JvmField val value: SelectionValue, @JvmField val other: SelectionValue,
                  @JvmField val firstMutex: AnimMutex, @JvmField val secondMutex: AnimMutex)
