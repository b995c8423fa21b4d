// Stands in for the clock's key helpers and its hide callback.
// Stands in for the clock picker's state holders: they keep what they are given and record what they are asked.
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
