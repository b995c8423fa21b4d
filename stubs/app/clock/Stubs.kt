// Stands in for the clock's key helpers and its hide callback.
package app.clock

import android.view.KeyEvent

object B0_2 { @JvmStatic fun Y(event: KeyEvent) = event.keyCode == KeyEvent.KEYCODE_BACK }

/** q: the Enter key; r: the Escape key. */
object B1_2 {
   @JvmStatic fun q(event: KeyEvent) = event.keyCode == KeyEvent.KEYCODE_ENTER
   @JvmStatic fun r(event: KeyEvent) = event.keyCode == KeyEvent.KEYCODE_ESCAPE
}

fun interface a2_2 { fun invoke() }
