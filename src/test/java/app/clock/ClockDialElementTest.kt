/*
 * Tests ClockDialElement, which creates a ClockDialNode holding its four fields and copies them
 * onto an existing node when updated. It also checks the element's value equality, its field-based
 * hash and its readable text form. Updates run inside a TestScope, so any animation they launch
 * completes only when runCurrent drives it.
 */
package app.clock

import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runCurrent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClockDialElementTest {
   private val d = AnalogDialState(TimeSelection(0), 1f, 2f)
   private val spec = y0.y_2()
   private fun el(sel: Int, auto: Boolean = true, s: AnalogDialState = d) = ClockDialElement(s, auto, sel, spec)
   private fun ClockDialNode.fields() = listOf(state, autoSwitchToMinute, selection, animationSpec)

   @Test fun createAndUpdate() {
      val n = el(0).create() as ClockDialNode
      assertEquals(listOf(d, true, 0, spec), n.fields())
      // The node launches its animation in this scope, so runCurrent advances it on demand.
      val scope = TestScope(); n.scope = scope
      // same selection: fields copied, nothing launched
      val d2 = AnalogDialState(TimeSelection(0), 1f, 2f)
      el(0, false, d2).update(n); scope.runCurrent()
      // With the selection unchanged, the fields are copied but the hand angle stays at 0.
      assertEquals(listOf(listOf(d2, false, 0, spec), 0f), listOf(n.fields(), d2.handAngle.e.value))
      // a new selection animates the dial to the selected hand
      el(1, false, d2).update(n); scope.runCurrent()
      assertEquals(listOf(1, 1f), listOf(n.selection, d2.handAngle.e.value))
   }

   @Test fun equalsHashCodeToString() {
      assertEquals(el(0), el(0))
      assertEquals(el(0).hashCode(), el(0).hashCode())
      // The hash folds state, autoSwitchToMinute, selection and animationSpec in that order,
      // multiplying by 31 between each.
      assertEquals(((d.hashCode() * 31 + true.hashCode()) * 31 + 0) * 31 + spec.hashCode(), el(0).hashCode())
      // Each case differs in one field, including a state or spec that is an equal-looking new
      // instance, or is not an element at all.
      for (o in listOf(el(1), el(0, false), el(0, s = AnalogDialState(TimeSelection(0), 1f, 2f)), ClockDialElement(d, true, 0, y0.y_2()), "x"))
         assertNotEquals(el(0), o)
      // Selection 0 prints as Hour, 1 as Minute, and any other value, such as 5, as an empty
      // string.
      assertEquals(listOf("Hour", "Minute", ""), listOf(0, 1, 5).map { el(it).toString().substringAfter("selection=").substringBefore(",") })
      assertEquals("ClockDialModifier(state=$d, autoSwitchToMinute=true, selection=Hour, animationSpec=$spec)", el(0).toString())
   }
}
