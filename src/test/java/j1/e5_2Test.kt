/*
 * Builds e5_2 both ways round from a y5_2 and an Unconfined scope, so launched work runs inside
 * invoke. Three invocations, the last after shown is set, must leave exactly 3 and 4 in ran.
 */
package j1

import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class e5_2Test {
   private val scope = object : kotlinx.coroutines.CoroutineScope { override val coroutineContext = Dispatchers.Unconfined }

   @Test fun invoke() {
      val s = y5_2()
      assertEquals(Unit, e5_2(s, scope).invoke())
      e5_2(scope, s).invoke()
      s.shown = true
      e5_2(s, scope).invoke()
      assertEquals(listOf(3, 4), s.ran)
   }
}
