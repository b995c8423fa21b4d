/*
 * Checks that NamedThreadFactory names threads with its prefix and a counter that starts at 1, and
 * that each returned thread runs the Runnable it was given.
 */
package app.imagepipeline

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NamedThreadFactoryTest {
   @Test
   fun newThread() {
      val f = NamedThreadFactory("pool")
      var ran = 0
      val t = f.newThread { ran++ }
      assertEquals("pool-1", t.name)
      assertEquals("pool-2", f.newThread {}.name)
      t.start(); t.join()
      // The join comes before this check, so the increment made on the other thread is visible
      // here.
      assertEquals(1, ran)
   }
}
