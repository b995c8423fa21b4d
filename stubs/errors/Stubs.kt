// Stands in for the error that a lambda group throws for an unknown index; the Kotlin runtime's error for an unexpected enum case; the Kotlin runtime's exhaustive-when error; a camera error: it keeps its code.
package errors

class UnexpectedCaseError(@JvmField val code: Int) : RuntimeException()

class ExhaustiveError(@JvmField val code: Int) : RuntimeException()

object Errors {
   @JvmStatic fun failure(value: Any?): Throwable = IllegalStateException("Unexpected value: $value")
}
class ErrorFactory(@JvmField val code: Int)
