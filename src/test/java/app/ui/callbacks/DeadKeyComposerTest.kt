/*
 * Checks that DeadKeyComposer returns plain keys unchanged, and holds a key with the top bit set
 * as a pending accent while returning null. The next key is then combined with that accent and the
 * pending value is cleared.
 */
package app.ui.callbacks

import android.view.KeyEvent
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeadKeyComposerTest {
   private fun key(u: Int) = object : KeyEvent(0, 0) { override fun getUnicodeChar() = u }

   @Test fun combineDeadKey() {
      val d = DeadKeyComposer()
      assertEquals('a'.code, d.combineDeadKey(key('a'.code)))
      assertNull(d.combineDeadKey(key(0x80000000.toInt() or 0x60))); assertEquals(0x60, d.pendingDeadChar)
      assertEquals('à'.code, d.combineDeadKey(key('a'.code))); assertNull(d.pendingDeadChar)
      d.combineDeadKey(key(0x80000000.toInt() or 0x60))
      // 'q' has no combined form with this accent here, so the plain 'q' comes back.
      assertEquals('q'.code, d.combineDeadKey(key('q'.code)))
   }
}
