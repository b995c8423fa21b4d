// Stands in for Kotlin reflection's Java type qualifiers under their renamed package.
package ld

class r_2(@JvmField val d: dd.a_2?)

class a_2(@JvmField val a: Nd.d_2?)

class t_2(@JvmField val a: Map<Int, e_2>)

class e_2 { companion object { @JvmField val e = e_2() } }
