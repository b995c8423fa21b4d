// Stands in for a UI toolkit type under a renamed package: a type only.
package T0

interface f0_2
