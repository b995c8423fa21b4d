// Stands in for a UI toolkit lambda group under a renamed package: keeps its kind and what it was given.
package e1

class k_2(@JvmField val kind: Int) : (Any?) -> Unit { @JvmField var got: Any? = null; override fun invoke(p: Any?) { got = p } }
