/*
 * Checks that StateValueSupplier picks a value by index from one O0.c_2 holder. Index 0 gives 3, 1
 * gives 2, 2 gives the pair (3, 1.5), and both 3 and -1 give "k". A String in the first state
 * makes index 0 throw ClassCastException.
 */
package app.coroutines

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class StateValueSupplierTest {
   @Test fun invoke() {
      val st = O0.c_2(F1.n_2(androidx.compose.runtime.mutableIntStateOf(3), androidx.compose.runtime.mutableFloatStateOf(1.5f)), p1.N0_2(2.7), { "k" })
      assertEquals(listOf(3, 2, Pair(3, 1.5f), "k", "k"), listOf(0, 1, 2, 3, -1).map { StateValueSupplier(st, it).invoke() })
      assertThrows(ClassCastException::class.java) { StateValueSupplier(O0.c_2(F1.n_2("x", null), st.s, st.k), 0).invoke() }
   }
}
