/*
 * Invokes TextFieldContent once and checks the single call it forwards to CursorHandleKt, where 5
 * appears in place of the 4 it was built with.
 */
package app.ui.callbacks

import org.junit.Assert.*
import org.junit.Test

class TextFieldContentTest {
   @Test fun invoke() {
      val st = h1.p_2(3L); val h = object : G1.s_2 {}; val c = object : p1.l_2 {}
      assertEquals(Unit, TextFieldContent(st, h, 8L, 4, 9).invoke(c, 0))
      assertEquals(listOf(st, h, 8L, c, 5, 9), CursorHandleKt.calls.last())
   }
}
