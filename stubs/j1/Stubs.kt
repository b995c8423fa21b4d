// Stands in for the UI toolkit's composables, colours, states, the gesture node and tasks in package j1: they keep what they are given and record what they are asked.
package j1

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A state: whether w5_2.i holds for it, and the kinds of the g5_2 tasks run on it. */
class y5_2 { @JvmField var shown = false; @JvmField val ran = mutableListOf<Int>() }
object w5_2 { @JvmStatic fun i(s: y5_2) = s.shown }
class g5_2(val s: y5_2, c: Continuation<*>?, val kind: Int) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
   override fun invoke(scope: CoroutineScope, c: Continuation<Unit>): Any? { s.ran += kind; return Unit }
}

/** A gesture node (CallbackAdapter kind 24): its coroutine scope, and what the t0_2 tasks run on it were given. */
open class w0_2(private val scope: CoroutineScope) { @JvmField val ran = mutableListOf<List<Any?>>(); fun U0() = scope }
class t0_2(val node: w0_2, val offset: Any?, c: Continuation<*>?, val kind: Int) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
   override fun invoke(scope: CoroutineScope, c: Continuation<Unit>): Any? { node.ran += listOf(offset, kind); return Unit }
}

// Composables: they record their call on the composer among their arguments.
object i { @JvmStatic fun a(vararg a: Any?) = p1.H_2.log("i.a", a) }
object r0_2 { @JvmStatic fun a(vararg a: Any?) = p1.H_2.log("r0_2.a", a) }
object s7 { @JvmStatic fun b(vararg a: Any?) = p1.H_2.log("s7.b", a) }
class i5_2 { fun a(vararg a: Any?) = p1.H_2.log("i5_2.a", a) }

object B0_2 { @JvmStatic fun g0(token: o1.Q_2, c: p1.l_2): Any? = token }
class L0_2(@JvmField val g: Long, @JvmField val h: Long, @JvmField val i: Long, @JvmField val j: Long, @JvmField val k: Long,
           @JvmField val n: Long, @JvmField val o: Long, @JvmField val p: Long, @JvmField val q: Long, @JvmField val t: Long)
interface d7_2
class B6_2(@JvmField val Y: androidx.compose.runtime.MutableFloatState)
data class u6_2(val state: B6_2, val kind: Int)
object e3_2 { @JvmField val k0: e3_2 = this }
object d3 { @JvmField val k0: d3 = this }
