// Stands in for the error that a lambda group throws for an unknown index; a camera error: it keeps its code.
package errors

object Errors {
   @JvmStatic fun failure(value: Any?): Throwable = IllegalStateException("Unexpected value: $value")
}
class ErrorFactory(@JvmField val code: Int)
