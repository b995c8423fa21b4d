/*
 * Calls StateCallback on one SurfaceHolder whose first lambda records edits and whose second
 * returns "ran " plus its argument, then checks the holder state each index changes. Index 0
 * stores coordinates only once a LayoutHolder exists, 2 and 3 take an ImeEvent, 4 sets focus from
 * a Boolean, and 1 applies an EditValue against lastText.
 */
package app.ui.callbacks

import app.text.StyledText
import app.textinput.*
import org.junit.Assert.*
import org.junit.Test

class StateCallbackTest {
   private val edits = ArrayList<Any?>()
   private val h = SurfaceHolder({ edits.add(it) }, { "ran $it" })
   private fun cb(i: Int, x: Any?) = StateCallback(h, i).invoke(x)

   @Test fun coordinatesAndActions() {
      // With no LayoutHolder yet, the coordinates have nowhere to go and the call does nothing
      // visible.
      val p = app.layout.PositionedNode(); cb(0, p)
      h.layoutHolder = LayoutHolder(); cb(0, p); assertSame(p, h.layoutHolder!!.coordinates)
      assertEquals(listOf(Unit, "ran 3"), listOf(cb(2, ImeEvent(3)), cb(3, ImeEvent(3))))
      cb(4, true); assertEquals(true, h.focusState.value)
      assertThrows(ClassCastException::class.java) { cb(4, "x") }
   }

   @Test fun edit() {
      h.lastText = StyledText("a")
      val same = EditValue(StyledText("a")); cb(1, same)
      // Text equal to lastText leaves the handle state null, shows the cursor, zeroes selection
      // and composition, records the edit, and invalidates the scope once.
      assertEquals(listOf(null, true, 0L, 0L, listOf(same), 1), listOf(h.handleState.value, h.cursorShown.value, h.selection, h.composition, edits, h.scopeHandle.invalidations))
      // Changed text sets the handle to None and hides the cursor.
      cb(1, EditValue(StyledText("b"))); assertEquals(listOf(DefaultsValues.None, false), listOf(h.handleState.value, h.cursorShown.value))
      h.toolbarShown.value = true; h.cursorShown.value = true; cb(1, EditValue(StyledText("c")))
      // When the toolbar was shown, a change hides the toolbar and leaves the cursor shown.
      assertEquals(listOf(false, true), listOf(h.toolbarShown.value, h.cursorShown.value))
   }
}
