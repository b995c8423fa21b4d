// Stands in for Kotlin reflection's descriptor types under their renamed package.
package Uc

interface h_2

interface e_2 : h_2

interface c_2

/** A source element: keeps what it stands for; W has none. */
class O_2(@JvmField val a: Any?) { companion object { @JvmField val W = O_2(null) } }
