// Stands in for a pointer position under a renamed package: the packed offset.
package M1

class b_2(@JvmField val a: Long)
