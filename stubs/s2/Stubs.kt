// Stands in for a UI toolkit type under a renamed package: a type only.
// Stands in for Compose's packed text range under a renamed package.
package s2

interface P_2

/** Text ranges packed in a Long: start in the high half, end in the low. */
object O_2 {
   @JvmStatic fun a(start: Int, end: Int) = start.toLong() shl 32 or (end.toLong() and 0xFFFFFFFFL)
   @JvmStatic fun c(a: Long, b: Long) = a == b
}
