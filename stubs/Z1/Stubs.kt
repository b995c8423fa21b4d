// Stands in for Compose's key events under their renamed package: the Android event, its type, packed keys.
package Z1

import android.view.KeyEvent

class b_2(@JvmField val a: KeyEvent)

object d_2 {
   /** 2 for a key down, 1 for a key up, else 0. */
   @JvmStatic fun c(event: KeyEvent) = when (event.action) { KeyEvent.ACTION_DOWN -> 2; KeyEvent.ACTION_UP -> 1; else -> 0 }
   /** The key for an Android key code. */
   @JvmStatic fun a(keyCode: Int) = keyCode.toLong() shl 32
}

object a_2 {
   @JvmField val q = d_2.a(KeyEvent.KEYCODE_ESCAPE)
   @JvmStatic fun a(key: Long, other: Long) = key == other
}
