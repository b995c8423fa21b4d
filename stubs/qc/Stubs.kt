// Stands in for the Kotlin stdlib's collection functions under their renamed package: hands on to kotlin's.
package qc

object p_2 {
   @JvmStatic fun e() = rc.b_2()
   @JvmStatic fun a(elements: Array<out Any?>) = elements.asList()
   @JvmStatic fun c(builder: rc.b_2) = g_2(builder)
   @JvmStatic fun h(element: Any?): List<Any?> = listOf(element)
}

object o_2 {
   @JvmStatic fun X(list: List<Any?>) = list.single()
   @JvmStatic fun U(first: Collection<Any?>, second: Iterable<Any?>) = first + second
}

class g_2(elements: Collection<Any?>) : ArrayList<Any?>(elements) { fun d() = size }

object w_2 { @JvmField val x = emptyMap<Any?, Int>() }
