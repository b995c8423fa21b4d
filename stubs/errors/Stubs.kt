// Stands in for the Kotlin runtime's exhaustive-when error.
package errors

class ExhaustiveError(@JvmField val code: Int) : RuntimeException()
