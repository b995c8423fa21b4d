/*
 * Invokes ContentLambda for several case numbers with fixed s, a and b and checks what lands in
 * c.calls. For each case it checks the objects created through the "i0" entries and the final
 * entry, with its target name, arguments and flags. In the segmented case it also checks that
 * objects already in the slots are reused, not built again.
 */
package app.coroutines

import expo.modules.ui.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import p1.H_2

class ContentLambdaTest {
   private val s = Qb.t_2()
   private val a = N0.D_2()
   private val b = N0.D_2()
   private fun run(k: Int, props: Any, c: H_2 = H_2(), x: Any = a, y: Any = b) =
      c.also { assertEquals(Unit, ContentLambda(x, k, y).invoke(s, props, it, 48)) }
   /**
    * i0 collects the second element of every "i0" entry in the order they were recorded.
    */
   private fun i0(c: H_2) = c.calls.filter { it[0] == "i0" }.map { it[1] }
   /**
    * ev matches an EventHandler only if it holds s as dispatcher, the given state and the given
    * event index.
    */
   private fun ev(h: Any?, st: Any, k: Int) = h is EventHandler && h.dispatcher === s && h.state === st && h.eventIndex == k

   @Test fun segmented() {
      val p = SegmentedButtonProps()
      val c = run(0, p)
      val (f, h) = i0(c)
      assertTrue(f == CameraParams(s, a, 1) && ev(h, b, 0))
      assertEquals(listOf("b7_2.a", s, p, f, h, c, 56), c.calls.last())
      val again = run(0, p, H_2().apply { slots.addAll(listOf(f, h)) })
      // When the slots already hold f and h, no "i0" entry appears and the final call gets the
      // same f.
      assertTrue(i0(again).isEmpty() && again.calls.last()[3] === f)
   }

   @Test fun pickers() {
      for ((k, p, name) in listOf(Triple(1, DatePickerDialogProps(), "L6_2.c"), Triple(2, TimePickerDialogProps(), "L6_2.e"))) {
         val c = run(k, p)
         val (h, f) = i0(c)
         // For k = 1 the CameraParams index is 3 and the event is 13; for k = 2 they are 4 and 14.
         // Here a and b swap roles compared with the segmented case.
         assertTrue(f == CameraParams(s, b, k + 2) && ev(h, a, k + 12))
         assertEquals(listOf(name, p, h, f, c, 6), c.calls.last())
      }
   }

   @Test fun surface() {
      val p = SurfaceProps()
      val c = run(3, p)
      // Case 3 builds CameraParams index 11 with a, and SecondaryEventHandler index 0 with b.
      assertEquals(listOf(CameraParams(s, a, 11), SecondaryEventHandler(s, b, 0)), i0(c))
      assertEquals(listOf("h7_2.a", s, p) + i0(c) + listOf(c, 56), c.calls.last())
   }

   @Test fun tooltip() {
      val p = TooltipBoxViewProps(); val x = Qb.c_2(); val y = Qb.c_2()
      val c = run(9, p, x = x, y = y)
      // Case 9 passes x and y straight through and creates nothing through "i0".
      assertEquals(listOf(listOf("o7_2.a", s, p, x, y, c, 56)), c.calls)
      // The default a and b are not Qb.c_2 objects, so case 9 fails its cast.
      assertThrows(ClassCastException::class.java) { run(9, p) }
   }
}
