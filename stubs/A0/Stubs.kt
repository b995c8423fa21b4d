// Stands in for a UI toolkit type under a renamed package: a type only.
package A0

interface T0_2
