/*
 * Resuming an ImageLoadContinuation at label 1 with "bitmap" stores the result, sets the label to
 * -2147483647, and returns what the owner's proceed gives.
 */
package expo.image.bridge

import org.junit.Assert.assertEquals
import org.junit.Test
import suspending.SuspendContext

class ImageLoadContinuationTest {
   @Test fun storesResultMarksLabelAndProceeds() {
      val owner = object : SuspendContext { override suspend fun proceed(): Any? = "loaded" }
      val c = ImageLoadContinuation(owner, null).apply { label = 1 }
      assertEquals("loaded", c.invokeSuspend("bitmap"))
      assertEquals("bitmap", c.result); assertEquals(-2147483647, c.label)
   }
}
