/*
 * Checks that DefaultValues exposes two distinct signal objects, first and second, which both
 * start at 0.
 */
package app.runner

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultValuesTest {
   @Test fun twoSeparateSignalsStartAtZero() {
      assertEquals(listOf(0, 0), listOf(DefaultValues.first.value, DefaultValues.second.value))
      assertNotSame(DefaultValues.first, DefaultValues.second)
   }
}
