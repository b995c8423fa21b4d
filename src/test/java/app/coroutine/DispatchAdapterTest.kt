/*
 * Checks DispatchAdapter, whose last constructor argument picks which action invoke runs on the
 * receiver and argument. run fixes the other constructor values and varies only the kind, the
 * receiver and the invoke argument. scope uses Dispatchers.Unconfined, so a coroutine that a kind
 * launches starts at once on the calling thread. Its effects can therefore be checked right after
 * run returns. A receiver of the wrong class makes invoke throw ClassCastException.
 */
package app.coroutine

import android.view.KeyEvent
import androidx.camera.camera2.pipe.compat.RequestCloseAll
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchAdapterTest {
   private val scope = CoroutineScope(Dispatchers.Unconfined)
   private fun run(kind: Int, receiver: Any?, arg: Any?) = DispatchAdapter(1, receiver, null, null, null, 0, 0, kind).invoke(arg)
   private fun sel(at: Int) = s2.O_2.a(at, at)

   @Test
   fun kind0PausesOrEndsEveryPendingRequest() {
      val s = CameraSession(scope)
      // With true, the session is only paused.
      run(0, s, true)
      assertTrue(s.paused)
      val r = List(3) { H0.n_2() }
      s.pendingRequests.add(r[0]); s.pendingRequests.add(r[1]); s.currentRequest = r[2]; s.activeSession = "on"
      run(0, s, false)
      // With false, every pending request and then the current request are ended in order. The
      // current request is cleared, the session resumes and every slot of the pending queue is set
      // to null.
      assertEquals(listOf(r, null, false, true), listOf(s.ended, s.currentRequest, s.paused, s.pendingRequests.c.all { it == null }))
   }

   @Test
   fun kind1OrdersDropsAndPrunesCommands() {
      val d = List(5) { CompletableDeferred<Any?>() }
      val (b, c) = listOf(C.CameraHandle("B"), C.CameraHandle("C"))
      val closeAll = RequestCloseAll(d[0]); val first = C.q1_2(); val openD = C.s1_2("D", d[3]); val openA = C.s1_2("A", d[4])
      val list = mutableListOf(C.s1_2("A", d[1]), C.t1_2(b, listOf()), closeAll, first, C.t1_2(c, listOf("D")), C.s1_2("A", d[2]), openD, openA)
      run(1, null, list)
      // Only the close-all command and the two later opens remain. The earlier opens of A, the
      // q1_2 entry and both close commands are removed from the list.
      assertEquals(listOf(closeAll, openD, openA), list)
      // Both close commands ran on their handles before being removed.
      assertEquals(listOf(listOf(null), listOf(null)), listOf(b.closedWith, c.closedWith))
      d[0].complete("closed"); d[4].complete("opened")
      // The dropped opens of A complete their deferreds with Unit, but d[3] of the open for D
      // stays incomplete.
      assertEquals(listOf(Unit, Unit, false), listOf(d[1].getCompleted(), d[2].getCompleted(), d[3].isCompleted))
   }

   @Test
   fun kinds2To5SendLaunchAndHandOn() {
      val dispatcher = F.u_2(scope)
      run(2, dispatcher, listOf(F.j("x"), F.n_2(), "other"))
      // Only the entry built by F.j reaches sent; the other items are skipped.
      assertEquals(listOf("x"), dispatcher.sent)
      val (j, event) = Id.j(Gd.l_2(null)) to Ld.g_2()
      // Kind 3 wraps the receiver and the argument in an Id.h_2, in that order.
      val entry = run(3, j, event) as Id.h_2
      assertEquals(listOf(j, event), listOf(entry.a, entry.b))
      val binding = mc.h_2("t") { target, e -> target to e }
      val e = Qb.g_2()
      // Kinds 4 and 5 both call the binding's function with its target and the event.
      assertEquals(listOf("t" to e, "t" to e), listOf(run(4, binding, e), run(5, binding, e)))
   }

   @Test
   fun kind6TypesOrRunsKeyCommands() {
      val out = mutableListOf<x2.x_2>()
      val undo = T0.UndoState(); val cache = T0.SelectionCache().apply { a = 1f }
      fun input(editable: Boolean, at: Int) = T0.t0_2(T0.LayoutHolder(null), x2.x_2("ab", sel(at)), editable, cache, null, undo, T0.Keys(), T0.Keys()) { out += it }
      fun key(code: Int, editable: Boolean = true, at: Int = 2, action: Int = KeyEvent.ACTION_DOWN) =
         run(6, input(editable, at), Z1.b_2(KeyEvent(action, code)))
      // Typing X at offset 2 is handled in an editable field but not in a read-only one.
      assertEquals(listOf(true, false), listOf(key(KeyEvent.KEYCODE_X), key(KeyEvent.KEYCODE_X, false)))
      // The character goes in at the caret, which moves to 3, and the cached value a is cleared.
      assertEquals(listOf(x2.x_2("abx", sel(3))), out); assertEquals(null, cache.a)
      // DEL is handled only when the field is editable, but the left arrow is handled even in a
      // read-only field.
      assertEquals(listOf(true, false, true), listOf(key(KeyEvent.KEYCODE_DEL), key(KeyEvent.KEYCODE_DEL, false), key(KeyEvent.KEYCODE_DPAD_LEFT, false, 0)))
      // Deleting before offset 2 leaves "a" with the caret at 1 and sets undo.e.
      assertEquals(listOf(x2.x_2("a", sel(1))), out.drop(1)); assertTrue(undo.e)
      // A bare Shift press and a key-up are not handled.
      assertEquals(listOf(false, false), listOf(key(KeyEvent.KEYCODE_SHIFT_LEFT), key(KeyEvent.KEYCODE_DEL, action = KeyEvent.ACTION_UP)))
   }

   @Test
   fun kind7StartsASessionOnlyWithAState() {
      val node = Z0.g_2(scope)
      run(7, node, M1.b_2(5L))
      val state = a1.e_2()
      node.providedLocals[a1.g_2.a] = state
      run(7, node, M1.b_2(9L))
      // The event at 5 is dropped because no state is provided yet; after a state is provided,
      // only the event at 9 is recorded.
      assertEquals(listOf(9L), state.events.map { (it as Z0.f_2).b })
   }

   @Test
   fun kinds8To13HandOnToTheReceiver() {
      val holder = V0.a_2(); val f: (Any?) -> Any? = { it }
      run(8, holder, f)
      // Kind 8 adds the given function to holder.b.
      assertEquals(listOf(f), holder.b.added)
      val job = kotlinx.coroutines.Job()
      run(9, job, IllegalStateException("x"))
      // Kind 9 cancels the job, passing the exception as the cause.
      assertTrue(job.isCancelled)
      val n = td.e_2("n")
      val lazy = Jd.i(Jd.l_2(), { null })
      val scope = hd.n_2(object : Uc.e_2 {}, lazy, lazy, lazy, mapOf(n to listOf("fun")), mapOf(n to listOf("prop")))
      // Kinds 10 and 11 return the functions and the properties registered for the name.
      assertEquals(listOf(listOf("fun"), listOf("prop")), listOf(run(10, scope, n), run(11, scope, n)))
      val callback = expo.modules.kotlin.jni.JavaCallback()
      run(12, callback, "v")
      val promise = lb.l_2()
      run(13, promise, "done")
      // Kind 12 passes the value to the JavaCallback, and kind 13 resolves the promise with it.
      assertEquals(listOf(listOf("v"), "done"), listOf(callback.received, promise.value))
   }

   @Test(expected = ClassCastException::class)
   fun wrongReceiverClassThrows() { run(13, "not a promise", 1) }
}
