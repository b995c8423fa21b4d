// Stands in for an int-keyed lookup under a renamed package.
package Wd

fun interface j {
   fun e(i: Int): Any?
}
