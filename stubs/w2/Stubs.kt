// Stands in for the UI text library's fonts under a renamed package: the resolver hands back what it resolved.
package w2

class e_2(@JvmField val name: String)

data class k_2(@JvmField val weight: Int) { companion object { @JvmField val m0 = k_2(400) } }

class i(@JvmField val a: Int)

class j(@JvmField val a: Int)

interface d_2

/** The fonts a resolver resolved. */
data class t_2(val family: e_2?, val weight: k_2, val style: Int, val synthesis: Int)

class f_2 : d_2 { fun b(family: e_2?, weight: k_2, style: Int, synthesis: Int) = t_2(family, weight, style, synthesis) }
