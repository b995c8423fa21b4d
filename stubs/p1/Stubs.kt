// Stands in for the Compose runtime (composer, remembered slots, states, locals) under its renamed package: a plain composer that records what it is asked; the runtime's error helper.
package p1

interface l_2
interface s0_2
class n0_2

/** The composer: each call it gets goes into calls as a list (its name, then its arguments). */
open class H_2 : l_2 {
   @JvmField val calls = mutableListOf<List<Any?>>()
   /** Values that L hands back in turn; when none is left, L gives the empty marker k_2.a. */
   @JvmField val slots = ArrayDeque<Any?>()
   /** Values that h reports as changed. */
   @JvmField val changed = mutableSetOf<Any?>()
   @JvmField var skipping = false
   @JvmField var T = 0L
   @JvmField var S_3 = false
   @JvmField var locals = n0_2()
   /** The values that j reads for each composition local. */
   @JvmField val provided = mutableMapOf<Any?, Any?>()

   fun rec(vararg a: Any?) { calls += a.toList() }
   fun A() = skipping
   fun O(force: Int, compose: Boolean): Boolean { rec("O", force, compose); return compose || !skipping }
   fun h(v: Any?): Boolean { rec("h", v); return v in changed }
   fun L(): Any? = slots.removeFirstOrNull() ?: k_2.a
   fun i0(v: Any?) = rec("i0", v)
   fun X(key: Int) = rec("X", key)
   fun p(b: Boolean) = rec("p", b)
   fun R() = rec("R")
   fun l(): n0_2 = locals
   fun j(local: Any?) = provided[local]
   fun b0() = rec("b0")
   fun k(factory: Any?) = rec("k", factory)
   fun l0() = rec("l0")

   companion object {
      /** Records a composable's call on the composer among its arguments. */
      @JvmStatic fun log(name: String, a: Array<out Any?>) = (a.first { it is H_2 } as H_2).rec(name, *a)
   }
}

object k_2 { @JvmField val a = Any() }

object f_2 {
   @JvmStatic fun D(flags: Int) = flags
   @JvmStatic fun B(v: Any?, setter: Any?, c: l_2) = (c as H_2).rec("B", v, setter)
   @JvmStatic fun x(c: l_2, setter: Any?) = (c as H_2).rec("x", setter)
}

open class N0_2(private val v: Any?) { fun getValue() = v }
class O0_2(@JvmField val a: Any?) : h2.Local(null)

object m_2 { @JvmStatic fun b(message: String): Nothing = throw IllegalStateException(message) }

/** A frame awaiter: its continuation (a) and the callback that gives its result (b). */
class b_2(@JvmField val a: kotlin.coroutines.Continuation<Any?>?, @JvmField val b: Function1<Any?, Any?>?)
