// Stands in for the Kotlin runtime's error for an unexpected enum case.
package errors

class UnexpectedCaseError(@JvmField val code: Int) : RuntimeException()
