// Stands in for Kotlin reflection's binary class under its renamed package: a class and its header.
package Zc

class b_2(@JvmField val a: Class<*>, @JvmField val b: nd.b_2)
