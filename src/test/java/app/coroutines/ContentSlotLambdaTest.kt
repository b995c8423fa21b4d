/*
 * Invokes ContentSlotLambda for each id from -1 to 14 and checks the one call made on the
 * renderer. Some ids pass a ViewMapper with a fixed caseIndex and others pass none. A skipping c
 * makes ids 0 and 1 render nothing, and a mapper already in a slot is used as it is.
 */
package app.coroutines

import app.ui.callbacks.ViewMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import p1.H_2
import rendering.ChildRenderer

class ContentSlotLambdaTest {
   /**
    * rs is the RenderScope that every render call is expected to receive first.
    */
   private val rs = RenderScope(null, null, null, 15)

   @Test fun invoke() {
      // Only these ids pass a mapper, each with the caseIndex shown; all other ids pass none.
      val mappers = mapOf(1 to 17, 2 to 18, 3 to 21, 4 to 22, 5 to 28, 10 to 29)
      for (id in -1..14) {
         val r = ChildRenderer(); val c = H_2()
         assertEquals(Unit, ContentSlotLambda(r, id).invoke(c, 1))
         val m = r.calls.single().getOrNull(1) as? ViewMapper
         assertEquals(mappers[id], m?.caseIndex)
         // With a mapper, the call carries rs, the mapper, c and 560; without one it carries rs, c
         // and 64.
         assertEquals(if (m == null) listOf(rs, c, 64) else listOf(rs, m, c, 560), r.calls.single())
         if (m != null) assertEquals(listOf("i0", m), c.calls[1])
      }
   }

   @Test fun skipsOrReuses() {
      for (id in listOf(0, 1)) {
         val r = ChildRenderer(); val c = H_2().apply { skipping = true }
         ContentSlotLambda(r, id).invoke(c, 6)
         // While c is skipping, the only recorded entry is "R", and the renderer is never called.
         assertEquals(listOf<Any>(listOf("R")), c.calls + r.calls)
      }
      val r = ChildRenderer(); val m = ViewMapper(0)
      ContentSlotLambda(r, 1).invoke(H_2().apply { slots.add(m) }, 6)
      // A mapper already stored in a slot is passed on, and no new mapper is built.
      assertEquals(m, r.calls.single()[1])
   }
}
