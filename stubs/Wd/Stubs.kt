// Stands in for the Kotlin stdlib's string functions under their renamed package: hands on to kotlin's.
package Wd

object u_2 { @JvmStatic fun j(text: String, old: Char, new: Char) = text.replace(old, new) }
