// Stands in for the UI toolkit's precondition helpers under their renamed package.
package I0

object a_2 {
   @JvmStatic fun d(message: String): Nothing = throw IllegalStateException(message)
}
