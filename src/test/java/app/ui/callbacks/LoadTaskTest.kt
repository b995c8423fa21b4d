/*
 * Runs LoadTask for indices 0, 1 and 5 on one scope and PointerState. Only index 0 is entered in
 * st.runs, while s collects an "each" entry and a "drag" entry holding the start callback, two
 * stop callbacks and a final handler.
 */
package app.ui.callbacks

import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadTaskTest {
   @Test fun invoke() {
      val s = b2.x_2(); val st = PointerState()
      runBlocking { for (i in listOf(0, 1, 5)) LoadTask(s, st, i).invoke(this) }
      assertEquals(listOf(listOf(s, 0)), st.runs)
      assertEquals(listOf(listOf("each", F0.s0_2(st, null, 3)),
         listOf("drag", StartCallback(st, 0), StopCallback(st, 0), StopCallback(st, 1), E1.y_2(10, st))), s.detections)
   }
}
