/*
 * Checks that ErrorPromiseListener resolves an l_2 promise with the same Bundle given to a. It
 * also checks that c rejects with an Aa.f_2 of code 3 whose cause is null, so the exception passed
 * in is not attached.
 */
package app.capture

import android.os.Bundle
import lb.l_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorPromiseListenerTest {
   @Test
   fun resolvesWithTheBundleOrRejectsWithCode3() {
      val bundle = Bundle()
      assertSame(bundle, l_2().also { ErrorPromiseListener(it).a(bundle) }.value)
      val error = l_2().also { ErrorPromiseListener(it).c(IllegalStateException("lost")) }.error
      assertEquals(3, (error as Aa.f_2).a)
      assertEquals(null, error.cause)
   }
}
