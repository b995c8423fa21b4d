// Stands in for the UI toolkit's text alignment under a renamed package: keeps its value.
package D2

data class k_2(val a: Int)
