// Stands in for Kotlin's exhaustive-when failure under its renamed package.
package H5

class c_2(@JvmField val a: Int) : RuntimeException()
