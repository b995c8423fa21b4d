/*
 * Invokes SheetContentLambda with three Qb.c_2 values and the integer 118, then checks the last
 * entries in c.calls. The third-to-last entry must pair "i0" with CameraParams(s, st, 0). The last
 * entry must hold "T6_2.a", s, p, the three values, that CameraParams, c and 126.
 */
package app.coroutines

import expo.modules.ui.ModalBottomSheetViewProps
import org.junit.Assert.assertEquals
import org.junit.Test

class SheetContentLambdaTest {
   @Test fun invoke() {
      val s = Qb.t_2(); val st = N0.D_2(); val p = ModalBottomSheetViewProps(); val c = p1.H_2()
      val e = List(3) { Qb.c_2() }
      assertEquals(Unit, SheetContentLambda(st, e[0], e[1], e[2]).invoke(s, p, c, 118))
      val f = CameraParams(s, st, 0)
      assertEquals(listOf("i0", f), c.calls[c.calls.size - 3])
      assertEquals(listOf("T6_2.a", s, p) + e + listOf(f, c, 126), c.calls.last())
   }
}
