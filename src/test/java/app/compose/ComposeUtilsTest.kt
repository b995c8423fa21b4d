/*
 * Checks ComposeUtils helpers against an H_2 composer that records each call it receives. The
 * tests cover the fixed empty constants, the slot bit shift, and how a recompose scope is created
 * or reused. They also check when replacing a scope's block releases its slot table and records,
 * and which records canReuse accepts.
 */
package app.compose

import app.compose.ComposeUtils as U
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import p1.H_2
import runtime.RecordBase
import runtime.RecordSnapshot

class ComposeUtilsTest {
   private val a: (Any?, Int) -> Unit = { _, _ -> }
   private val b: (Any?, Int) -> Unit = { _, _ -> }

   @Test fun constantsAndSmallCalls() {
      assertEquals(listOf(0, 0, 0), listOf(U.EMPTY_STACK_TRACE.size, U.EMPTY_SLOT_TABLE.groupsSize, U.EMPTY_SLOT_TABLE.slots.size))
      // Slots 2 and 12 both give 128, so the shift repeats every ten slots; slot 9 reaches bit 28
      // and slot 0 bit 1.
      assertEquals(listOf(128, 128, 1 shl 28, 2), listOf(U.shiftLeft(1, 2), U.shiftLeft(1, 12), U.shiftLeft(1, 9), U.shiftLeft(1, 0)))
      val s = U.newRecomposeScope(7, a)
      assertEquals(listOf(a, true, 7), listOf(s.block, s.tracked, s.key))
      assertEquals(Thread.currentThread().id, U.currentThreadId())
      val c = H_2()
      U.invokeComposable(c, { x: Any?, f: Int -> (x as H_2).rec("composed", f) })
      // invokeComposable calls the block once, with the composer and a flags value of 1.
      assertEquals(listOf(listOf("composed", 1)), c.calls)
   }

   @Test fun updateRecomposeScope() {
      val c = H_2()
      val s = U.updateRecomposeScope(3, a, c)
      // A new scope is inserted into the composer, and the composer records it as i0.
      assertEquals(listOf(listOf("i0", s)), c.calls)
      // When the composer's slots already hold a scope, that same instance is returned.
      assertSame(s, U.updateRecomposeScope(3, a, H_2().apply { slots.add(s) }))
      // a new block releases the slot and the records, once
      val slot = SlotTable(0, longArrayOf(), arrayOf()); val r = RecordSnapshot(1)
      s.slot = slot; s.list = mutableListOf(r)
      U.updateRecomposeScope(3, b, H_2().apply { slots.add(s) })
      // The new block is stored, the slot reference is cleared and the record list is emptied.
      assertEquals(listOf(b, true, true, null, 0), listOf(s.block, slot.released, r.released, s.slot, s.list!!.size))
      // no release when the scope had no block, nor when it is untracked
      for (old in listOf(RecomposeScopeImpl(null, true, 0), RecomposeScopeImpl(a, false, 0))) {
         old.slot = SlotTable(0, longArrayOf(), arrayOf())
         U.updateRecomposeScope(0, b, H_2().apply { slots.add(old) })
         // The block is replaced even when nothing is released.
         assertEquals(listOf(b, false), listOf(old.block, old.slot!!.released))
      }
   }

   @Test fun canReuse() {
      val inv = RecordSnapshot(1)
      val released = RecordSnapshot(2).apply { release() }
      // canReuse accepts null, a released record, inv itself and a record built with the same
      // number; a different number or a plain RecordBase is rejected.
      assertEquals(listOf(true, true, true, true, false, false),
         listOf(null, released, inv, RecordSnapshot(1), RecordSnapshot(3), RecordBase()).map { U.canReuse(it, inv) })
   }
}
