/*
 * Invokes EventHandler at every index from 0 to 28 and at the default index -1. It checks that
 * each call sends the state together with the right event to the dispatcher s, in call order. It
 * also checks the exceptions raised for an argument of the wrong type and for a null argument.
 */
package app.coroutines

import expo.modules.ui.*
import expo.modules.ui.button.ButtonPressedEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class EventHandlerTest {
   private val s = Qb.t_2()
   private val st = N0.D_2()

   @Test fun invoke() {
      val g = GenericEventPayload1(); val t = ToggleButtonValueChangeEvent()
      // The argument each index 0..28 takes, then the default's.
      val args = listOf(g, true, false) + List(9) { ButtonPressedEvent() } + List(3) { DatePickerResult() } + listOf(g, g,
         HorizontalPagerCurrentPageChangeEvent(), HorizontalPagerSettledPageChangeEvent(), HorizontalPagerPageScrollEvent(),
         HorizontalPagerScrollInProgressChangeEvent(), HorizontalPagerDragInteractionEvent()) + List(4) { ChipPressedEvent() } + List(3) { t }
      args.forEachIndexed { i, a -> assertEquals(Unit, EventHandler(s, st, i).invoke(a)) }
      EventHandler(s, st, -1).invoke(t)
      // Each sent entry pairs st with the argument. The Booleans at indices 1 and 2 are the
      // exception: they are wrapped in CheckedChangeEvent first.
      assertEquals(args.map { st to if (it is Boolean) CheckedChangeEvent(it) else it } + (st to t), s.sent)
   }

   @Test fun wrongArg() {
      // Index 3 expects a ButtonPressedEvent, so a GenericEventPayload1 fails the cast.
      assertThrows(ClassCastException::class.java) { EventHandler(s, st, 3).invoke(GenericEventPayload1()) }
      // A null argument at index 0 fails with NullPointerException instead of being sent.
      assertThrows(NullPointerException::class.java) { EventHandler(s, st, 0).invoke(null) }
   }
}
