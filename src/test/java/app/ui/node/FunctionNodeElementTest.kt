/*
 * Checks that FunctionNodeElement creates a FunctionNode holding its function with a
 * CallbackAdapter callback. update swaps in another element's function, and equality and hash code
 * follow the function alone.
 */
package app.ui.node

import app.ui.callbacks.CallbackAdapter
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FunctionNodeElementTest {
   /**
    * Each call makes a new object with no equals of its own, so f and g differ by identity.
    */
   private fun f() = object : kotlin.jvm.functions.Function2<Any?, Any?, Any?> { override fun invoke(a: Any?, b: Any?) = a }

   @Test fun createUpdateEquals() {
      val f = f(); val g = f(); val e = FunctionNodeElement(f)
      val n = e.create() as FunctionNode
      assertSame(f, n.function); assertTrue(n.callback!!.handler is CallbackAdapter)
      FunctionNodeElement(g).update(n); assertSame(g, n.function)
      assertEquals(e, FunctionNodeElement(f)); assertNotEquals(e, FunctionNodeElement(g)); assertNotEquals(e, "x")
      assertEquals(f.hashCode(), e.hashCode())
   }
}
