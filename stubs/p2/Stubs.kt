// Stands in for the UI toolkit's semantics (keys, configuration, actions) under a renamed package: a receiver that keeps each property set on it.
package p2

import kotlin.reflect.KProperty

data class B_2(val name: String)
class C_2 { @JvmField val map = mutableMapOf<Any, Any?>(); fun d(k: Any, v: Any?) { map[k] = v } }
data class a_2(val label: String?, val action: Any?)
object x_2 { @JvmField val b = B_2("x_2.b"); @JvmField val j = B_2("x_2.j"); @JvmField val B = androidx.compose.ui.semantics.SemanticsPropertyKey<Unit>("B") }

object y_2 { @JvmField val a = androidx.compose.ui.semantics.SemanticsPropertyKey<Boolean>("a") }
object o_2 { @JvmField val i = B_2("o_2.i") }
object z_2 {
   @JvmField val a: Array<KProperty<*>> = arrayOf(x_2::b)
   @JvmStatic fun f(c: C_2, testTag: String) = c.d("f", testTag)
   @JvmStatic fun g(c: C_2, element: Any?) = c.d("g", element)
}
object r_2 { @JvmStatic fun a(m: G1.s_2, f: Function1<*, *>): G1.s_2 = G1.Step(m, "r_2.a", listOf(f)) }
