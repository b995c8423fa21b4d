// Stands in for a UI toolkit type under a renamed package: a type only.
package A0

interface T0_2

/** Builds the error the toolkit throws for a broken precondition. */
object D_2 { @JvmStatic fun z(message: String) = IllegalStateException(message) }
