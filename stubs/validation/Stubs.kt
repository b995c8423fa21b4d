// Stands in for the camera library's precondition checks.
package validation

object Preconditions {
   @JvmStatic
   fun checkState(message: String, condition: Boolean) {
      if (!condition) throw IllegalStateException(message)
   }
}
