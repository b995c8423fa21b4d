/*
 * Checks that BundlePromiseListener resolves an l_2 promise with the same Bundle instance passed
 * to a. It also checks that T rejects the promise with an Aa.f_2 whose code a is 2.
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
class BundlePromiseListenerTest {
   @Test
   fun resolvesWithTheBundleOrRejectsWithCode2() {
      val bundle = Bundle()
      assertSame(bundle, l_2().also { BundlePromiseListener(it).a(bundle) }.value)
      assertEquals(2, (l_2().also { BundlePromiseListener(it).T() }.error as Aa.f_2).a)
   }
}
