// Stands in for a library singleton under a renamed package that the providers touch for its start.
package jc

object b_2 { @JvmField val a = Any() }
