// Stands in for an event source and its listeners under their renamed package.
package zb

open class c_2

fun interface d_2 { fun a(source: c_2, value: String?) }

class f_2 { @JvmField val j = ArrayList<d_2>() }
