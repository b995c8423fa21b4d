/*
 * OffsetApplier wraps a NodeApplier with an offset and a depth. At depth 0 it adds the offset to
 * index arguments before forwarding. insertTop raises the depth so that calls pass through
 * unshifted until endGroup lowers it again, and endGroup at depth 0 throws. Other constructors
 * hold an array, null, a given delegate or a spec wrapped around an easing curve. Further members
 * dispatch visibility events and map indices through an OffsetTranslator, rejecting some indices.
 */
package app.ui.callbacks

import android.graphics.Rect
import app.anim.*
import app.runtime.NodeApplier
import app.spec.WrappedSpec
import app.textinput.OffsetTranslator
import app.visibility.*
import com.facebook.react.uimanager.events.EventDispatcher
import java.lang.reflect.Proxy
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OffsetApplierTest {
   private val calls = ArrayList<List<Any?>>()
   /**
    * Builds a proxy of the interface that logs each call as the method name followed by its
    * arguments and returns ret's result, "cur" by default.
    */
   private fun <T> rec(c: Class<T>, ret: (Array<Any?>) -> Any? = { "cur" }) = c.cast(Proxy.newProxyInstance(c.classLoader, arrayOf(c)) { _, m, a ->
      val args = a?.toList() ?: listOf(); calls += listOf(m.name) + args; ret(args.toTypedArray()) })

   @Test fun shiftsWhileAtTop() {
      val o = OffsetApplier(rec(NodeApplier::class.java), 3, 0); val f = { _: Any?, _: Any? -> Unit }
      o.insertAt(2, "a"); o.move(1, 4, 2); o.remove(0, 1); o.setAt(1, "b"); o.clear(); o.withNodes("n", f)
      assertEquals("cur", o.current()); o.insertTop("t"); o.insertAt(2, "c"); o.endGroup(); o.insertAt(2, "d")
      // With offset 3, insertAt(2) goes out as 5, and move shifts both indices, 1→4 and 4→7, while
      // the count 2 stays the same.
      assertEquals(listOf(listOf("insertAt", 5, "a"), listOf("move", 4, 7, 2), listOf("remove", 3, 1), listOf("setAt", 4, "b"), listOf("clear"),
         listOf("withNodes", "n", f), listOf("current"), listOf("insertTop", "t"), listOf("insertAt", 2, "c"), listOf("endGroup"), listOf("insertAt", 5, "d")), calls)
      assertEquals(listOf(3, 0), listOf(o.getOffset(), o.getDepth()))
      // endGroup at depth 0 throws and leaves depth at 0.
      assertThrows(IllegalStateException::class.java) { o.endGroup() }; assertEquals(0, o.depth)
   }

   @Test fun constructorsAndSpec() {
      // The no-argument constructor allocates a 256-slot array, while the single int constructor
      // leaves delegate null.
      assertEquals(256, (OffsetApplier().delegate as Array<*>).size); assertNull(OffsetApplier(4).delegate)
      assertEquals("d", OffsetApplier(1, 2, "d" as Any).delegate)
      val o = OffsetApplier(100, 0, EasingCurve { it }); val v = { x: Float -> AnimVector(listOf(x)) }
      assertEquals(100, ((o.delegate as WrappedSpec).spec.duration))
      // With a linear curve and duration 100, 50,000,000 nanoseconds is halfway, so 0→10 gives 5.
      assertEquals(v(5f), o.measureWithNodes(50_000_000L, v(0f), v(10f), v(0f)))
      // Covering 10 units in 0.1 seconds gives 100 per second, and dividing by 1000 turns that
      // into 0.1.
      assertEquals(0.1f, o.measureChildren(50_000_000L, v(0f), v(10f), v(0f)).values[0] / 1000f, 1e-3f)
   }

   @Test fun dispatchAndMapping() {
      val d = EventDispatcher(); val r = Rect(0, 0, 1, 1)
      OffsetApplier(d, 2, 5).dispatchTargetRect(VisibilityKind.Visible, r, r, true)
      // Constructor values 2 and 5 appear in the event in the order 5, 2.
      assertEquals(listOf(VisibilityEvent(5, 2, VisibilityKind.Visible, r, r, true)), d.events)
      // A null first rect throws NullPointerException.
      assertThrows(NullPointerException::class.java) { OffsetApplier(d, 2, 5).dispatchTargetRect(VisibilityKind.Hidden, null, r, false) }
      val t = OffsetApplier(rec(OffsetTranslator::class.java) { (it[0] as Int) * 2 }, 4, 3)
      // With offset 4 and 3, indices 1 and 10 pass to the doubling translator, giving 2 and 20.
      assertEquals(listOf(2, 2, 20, 20), listOf(t.removeAt(1), t.fixUp(1), t.removeAt(10), t.fixUp(10)))
      assertThrows(IllegalStateException::class.java) { t.removeAt(3) }
      assertThrows(IllegalStateException::class.java) { t.fixUp(2) }
   }
}
