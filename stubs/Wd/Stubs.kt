// Stands in for the Kotlin stdlib's string functions (hands on to kotlin's) and an int-keyed lookup under their renamed package.
package Wd

object u_2 { @JvmStatic fun j(text: String, old: Char, new: Char) = text.replace(old, new) }

fun interface j {
   fun e(i: Int): Any?
}
