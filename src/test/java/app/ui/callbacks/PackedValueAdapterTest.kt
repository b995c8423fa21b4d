/*
 * PackedValueAdapter pairs a long with a case index. Case 0 draws a shape sized from the packed
 * dimension, and case 1 stores a cursor handle in a map. Case 2 and other indices resume an
 * awaiter's continuation with the function's result or with the exception it threw. A null
 * continuation or null function resumes nothing, and a wrong argument type fails the cast.
 */
package app.ui.callbacks

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PackedValueAdapterTest {
   private class Cont : kotlin.coroutines.Continuation<Any?> {
      var got: Result<Any?>? = null
      override val context = kotlin.coroutines.EmptyCoroutineContext
      override fun resumeWith(result: Result<Any?>) { got = result }
   }

   @Test fun dimAndHandle() {
      // 300's float bits sit in the high 32 bits, and the drawn radius comes out as half of that,
      // 150.
      val s = K1.e_2(P1.d_2(300f.toRawBits().toLong() shl 32), 1f)
      val b = PackedValueAdapter(7L, 0).invoke(s) as F0.I1_2
      // The drawn object is also recorded on the scope, so the same instance is asserted.
      assertEquals(listOf(150f, N1.f_2(150f), N1.l_2(7L, 5), 2), listOf(b.radius, b.brush, b.filter, b.kind)); assertSame(b, s.drawn)
      val c = p2.C_2(); assertEquals(Unit, PackedValueAdapter(9L, 1).invoke(c))
      assertEquals(h1.I_2(HandleType.Cursor, 9L, h1.H_2.Middle, true), c.map[h1.J_2.c])
   }

   @Test fun resumesAwaiter() {
      // The function is applied to the long, so 5 becomes 6 and resumes as a success.
      val ok = Cont(); PackedValueAdapter(5L, 2).invoke(p1.b_2(ok) { (it as Long) + 1 }); assertEquals(Result.success<Any?>(6L), ok.got)
      // Index 9 takes the same resume path, and the thrown exception is delivered as a failure.
      val e = IllegalStateException(); val bad = Cont(); PackedValueAdapter(5L, 9).invoke(p1.b_2(bad) { throw e })
      assertSame(e, bad.got!!.exceptionOrNull())
      assertEquals(Unit, PackedValueAdapter(5L, 2).invoke(p1.b_2(null) { error("unreached") }))
      // With no function, the continuation is left untouched and got stays null.
      val none = Cont(); PackedValueAdapter(5L, 2).invoke(p1.b_2(none, null)); assertNull(none.got)
      assertThrows(ClassCastException::class.java) { PackedValueAdapter(5L, 1).invoke("x") }
   }
}
