/*
 * FontResolutionCheck throws for both values 0 and 1 until the node's textLayoutResult is set, and
 * then returns Unit.
 */
package app.ui.callbacks

import org.junit.Assert.*
import org.junit.Test

class FontResolutionCheckTest {
   @Test fun invoke() {
      val n = TextLayoutNode()
      for (s in 0..1) assertEquals("Font resolution state is not set.", assertThrows(IllegalStateException::class.java) { FontResolutionCheck(n, s).invoke() }.message)
      n.textLayoutResult = w2.t_2(null, w2.k_2.m0, 0, 0)
      for (s in 0..1) assertEquals(Unit, FontResolutionCheck(n, s).invoke())
   }
}
