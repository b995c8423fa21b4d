// Stands in for the camera's capture request under a renamed package: keeps what it is given; shared helpers under a renamed package: hash steps and the camera's stream combinations.
package t

data class v_2(val endpoint: Any?, val callback: Any?)

object a_2 {
   @JvmStatic fun e(hash: Int, factor: Int, value: Boolean) = (hash + value.hashCode()) * factor
   @JvmStatic fun d(value: Int, hash: Int, factor: Int) = (hash + value) * factor
   /** Adds [config], then a config of [format], [size] and [option]. */
   @JvmStatic fun u(c: O.N0_2, config: Z7.h_2, format: O.Q0_2, size: O.O0_2, option: O.R0_2) { c.a(config); c.a(Z7.h_2.e(format, size, option)) }
   /** Adds [c] to [list] and starts the next combination. */
   @JvmStatic fun h(list: MutableList<Any?>, c: O.N0_2): O.N0_2 { list.add(c); return O.N0_2() }
}

object A_2 {
   /** The pairs of PRIV at [first] with each format at [second]. */
   @JvmStatic fun a(first: O.O0_2, second: O.O0_2) = O.Q0_2.values().map { f -> O.N0_2().also { a_2.u(it, Z7.h_2.e(O.Q0_2.PRIV, first, O.R0_2.e), f, second, O.R0_2.e) } }
}
