// Stands in for Compose's text selection under its renamed package: the handle state and the keyboard it shows.
// Stands in for a UI toolkit type under a renamed package: a type only.
package T0

import android.view.KeyEvent

enum class W_2 { None, Selection, Cursor }

class g0_2(@JvmField val c: i2.N0_2?) {
   @JvmField var state = W_2.None
   fun a() = state
}

object c0_2 {
   /** Whether the event is for the key code. */
   @JvmStatic fun m(keyCode: Int, event: KeyEvent) = Z1.a_2.a(Z1.d_2.a(event.keyCode), Z1.d_2.a(keyCode))
}

interface f0_2
