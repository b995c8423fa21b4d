/*
 * NodeStateElement holds a session, lambda, provider and dispatcher and creates a
 * PendingRequestTask with the same four. update moves a task to another element's four, clearing
 * the old session's owner and making the task the owner of the new session, which stays Detached.
 * Equality and hash code cover all four in order.
 */
package app.ui.node

import app.runner.CameraSessionLambda
import app.ui.callbacks.ActionDispatcher
import app.ui.provider.StateProvider
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NodeStateElementTest {
   private fun el(s: CameraSession = CameraSession()) = NodeStateElement(s, CameraSessionLambda(0, null), StateProvider(), ActionDispatcher())

   @Test fun createUpdateEquals() {
      val a = el(); val t = a.create() as PendingRequestTask
      assertEquals(listOf(a.session, a.lambda, a.provider, a.dispatcher), listOf(t.session, t.lambda, t.provider, t.dispatcher))
      val old = t.session.apply { owner = t }; val b = el()
      b.update(t)
      assertNull(old.owner); assertSame(t, b.session.owner); assertEquals(SessionState.Detached, b.session.state)
      assertEquals(listOf(b.session, b.lambda, b.provider, b.dispatcher), listOf(t.session, t.lambda, t.provider, t.dispatcher))
      val c = NodeStateElement(a.session, a.lambda, a.provider, a.dispatcher)
      assertEquals(a, c); assertEquals(a.hashCode(), c.hashCode()); assertNotEquals(a, b); assertNotEquals(a, "x")
      // The hash folds in order as ((session*31 + lambda)*31 + provider)*31 + dispatcher.
      val s = a.session.hashCode() * 31; val r = 31 * (31 * (s + a.lambda.hashCode()) + a.provider.hashCode())
      assertEquals(r + a.dispatcher.hashCode(), a.hashCode())
      // update accepts only a PendingRequestTask.
      assertThrows(ClassCastException::class.java) { a.update(FunctionNode()) }
   }
}
