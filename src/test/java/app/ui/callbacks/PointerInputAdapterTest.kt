/*
 * Runs PointerInputAdapter handlers against the shared receiver s and checks what each records on
 * its target and what it returns. run calls the handler's suspend entry with s inside runBlocking,
 * so every assertion sees a finished call. The second test starts the call in async and yields so
 * it waits on the unfinished gesture. It then completes the gesture and checks that "g" comes
 * back.
 */
package app.ui.callbacks

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PointerInputAdapterTest {
   private val s = b2.x_2()
   private fun run(h: PointerInputEventHandler) = runBlocking { with(h) { s.invoke() } as Any? }

   @Test fun invoke() {
      val t = PointerGestureTarget().apply { gesture.complete("g") }; val r = h1.Y_2()
      // Index 0 records s and its extra argument, and the call returns Unit although the gesture
      // holds "g".
      assertEquals(Unit, run(PointerInputAdapter(t, 0, r))); assertEquals(listOf(listOf(s, r)), t.runs)
      val l = H0.l_2().apply { gesture.complete("g") }; val b = j1.B6_2(androidx.compose.runtime.mutableFloatStateOf(0f))
      // Index 3 records 9 after s and b.
      assertEquals(Unit, run(PointerInputAdapter(l, 3, b))); assertEquals(listOf(listOf(s, b, 9)), l.runs)
      // A String target fails with ClassCastException once the handler is built and run.
      assertThrows(ClassCastException::class.java) { run(PointerInputAdapter("x", 0, r)) }
   }

   @Test fun suspendedRunGivesItsResult() = runBlocking {
      val t = PointerGestureTarget(); val h = PointerInputAdapter(t, 0, h1.Y_2())
      val d = async { with(h) { s.invoke() } as Any? }
      yield(); t.gesture.complete("g"); assertEquals("g", d.await())
   }
}
