// Stands in for an int-keyed lookup under its renamed package.
package Wd

fun interface j {
   fun e(i: Int): Any?
}
