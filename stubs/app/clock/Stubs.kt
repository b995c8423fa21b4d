// Stands in for the clock's key helpers and its hide callback.
// Stands in for the clock picker's state holders: they keep what they are given and record what they are asked.
// Stands in for the UI toolkit's progress drawing and colour scheme under app.clock: plain values, and a drawing that records what it is asked.
package app.clock

import android.view.KeyEvent
import app.coroutine.DispatchKind

object B0_2 { @JvmStatic fun Y(event: KeyEvent) = event.keyCode == KeyEvent.KEYCODE_BACK }

/** q: the Enter key; r: the Escape key. */
object B1_2 {
   @JvmStatic fun q(event: KeyEvent) = event.keyCode == KeyEvent.KEYCODE_ENTER
   @JvmStatic fun r(event: KeyEvent) = event.keyCode == KeyEvent.KEYCODE_ESCAPE
}

fun interface a2_2 { fun invoke() }

class AnchorState(@JvmField val fraction: Any?, @JvmField val secondFraction: Any?, @JvmField val first: Any?,
                  @JvmField val second: Any?, @JvmField val firstMutex: Any?, @JvmField val secondMutex: Any?)

/** Records each dispatch that it is asked for. */
open class ClockTicker {
   @JvmField val dispatched = ArrayList<DispatchKind>()
   open suspend fun dispatch(kind: DispatchKind) { dispatched.add(kind) }
}

class F3_2(@JvmField val a: Scheme) { class Scheme(@JvmField val a: Long, @JvmField val G: Long) }
object H3_2 { @JvmField val b = p1.O0_2(null) }
object G4_2 {
   @JvmField val a = 2f
   @JvmField val e = 4f
   @JvmStatic fun a(s: P1.d_2, size: Float, color: Long, cap: Int) { s.calls += listOf("G4_2.a", size, color, cap) }
}
