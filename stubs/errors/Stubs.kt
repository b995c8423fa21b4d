// Stands in for the Kotlin runtime's error for an unexpected enum case.
// Stands in for the Kotlin runtime's exhaustive-when error.
// Stands in for a camera error: it keeps its code.
package errors

class UnexpectedCaseError(@JvmField val code: Int) : RuntimeException()

class ExhaustiveError(@JvmField val code: Int) : RuntimeException()

class ErrorFactory(@JvmField val code: Int)
