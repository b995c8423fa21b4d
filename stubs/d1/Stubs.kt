// Stands in for Compose's layout nodes under their renamed package.
package d1

open class f_2

class p0_2(@JvmField val a: c1.g_2)
