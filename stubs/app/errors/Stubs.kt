// Stands in for the Kotlin runtime's exhaustive-when error under its renamed name.
package app.errors

class ExhaustiveError(@JvmField val kind: Int) : NoWhenBranchMatchedException()
