/*
 * Checks that LinearProgressValueGetter returns the props' progress for any index.
 */
package app.coroutines

import expo.modules.ui.LinearProgressIndicatorProps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class LinearProgressValueGetterTest {
   @Test fun invoke() {
      val p = LinearProgressIndicatorProps(0.5f)
      assertEquals(listOf(0.5f, 0.5f), listOf(0, 7).map { LinearProgressValueGetter(p, it).invoke() })
      // When the props hold no progress value, invoke throws NullPointerException.
      assertThrows(NullPointerException::class.java) { LinearProgressValueGetter(LinearProgressIndicatorProps(), 0).invoke() }
   }
}
