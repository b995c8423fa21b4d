// Stands in for the precondition checks.
package checks

object Checks {
   @JvmStatic fun checkState(condition: Boolean) = check(condition)
}
