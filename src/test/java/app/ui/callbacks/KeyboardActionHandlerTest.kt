/*
 * Drives KeyboardActionHandler with a recording keyboard and focus manager. handleImeAction
 * accepts three codes and declines 3. executeImeAction routes six codes to the matching
 * KeyboardActions slot, rejects 0 and 1, and throws on 8. Calls made before focusManager and
 * keyboardActions are assigned fail as uninitialized.
 */
package app.ui.callbacks

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyboardActionHandlerTest {
   private val kb = i2.o0_2(); private val fm = L1.p_2()
   private fun h(a: KeyboardActions = KeyboardActions()) = KeyboardActionHandler(kb).apply { focusManager = fm; keyboardActions = a }

   @Test fun handleImeAction() {
      val h = h()
      assertEquals(listOf(true, true, true, false), listOf(h.handleImeAction(6), h.handleImeAction(5), h.handleImeAction(7), h.handleImeAction(3)))
      h.onImeAction(6)
      // The moves and the single keyboard hide accumulate over the four handleImeAction calls plus
      // onImeAction(6).
      assertEquals(listOf(1, 2, 1), fm.moves); assertEquals(1, kb.hidden)
      assertFalse(KeyboardActionHandler(null).handleImeAction(7))
      assertThrows(UninitializedPropertyAccessException::class.java) { KeyboardActionHandler(kb).handleImeAction(5) }
      assertThrows(UninitializedPropertyAccessException::class.java) { KeyboardActionHandler(kb).getKeyboardActions() }
   }

   @Test fun executeImeAction() {
      // f(n) builds an action that records n together with its argument, so got shows which slot
      // each code reached and that the handler is passed in.
      val got = ArrayList<Any?>(); val f = { n: Int -> { x: Any? -> got.add(n to x) } }
      val h = h(KeyboardActions(f(7), f(2), f(6), f(5), f(3), f(4)))
      for (a in listOf(7, 2, 6, 5, 3, 4)) assertTrue(h.executeImeAction(a))
      assertEquals(listOf(7, 2, 6, 5, 3, 4).map { it to h }, got)
      assertFalse(h.executeImeAction(0) || h.executeImeAction(1))
      // With default empty actions, code 6 still returns true and records exactly one focus move,
      // of 1.
      assertTrue(h().executeImeAction(6)); assertEquals(listOf(1), fm.moves)
      assertThrows(IllegalStateException::class.java) { h.executeImeAction(8) }
   }
}
