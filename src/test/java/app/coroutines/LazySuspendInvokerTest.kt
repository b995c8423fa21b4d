/*
 * Checks that LazySuspendInvoker reads the suspend lambda from its state ref when invoked, not
 * when built, and fits the argument array to the lambda's arity.
 */
package app.coroutines

import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import state.MutableStateRef

@RunWith(RobolectricTestRunner::class)
class LazySuspendInvokerTest {
   @Test fun invoke() = runTest {
      val ref = MutableStateRef(null)
      ref.setValue(suspend { a: Any?, b: Any? -> listOf(a, b) })
      // The lambda takes two arguments, so the third array element is dropped.
      assertEquals(listOf(1, 2), LazySuspendInvoker(11, ref).invoke(arrayOf(1, 2, 3)))
      val one = LazySuspendInvoker(0, ref)
      ref.setValue(suspend { a: Any? -> listOf(a) })
      // A missing argument arrives as Unit, so an empty array gives listOf(Unit).
      assertEquals(listOf(listOf(4), listOf(Unit)), listOf(one.invoke(arrayOf(4, 5)), one.invoke(arrayOf())))
   }
}
