// Stands in for a UI toolkit type under a renamed package: a type only.
package s2

interface P_2
