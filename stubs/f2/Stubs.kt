// Stands in for the UI toolkit's layout coordinates under their renamed package: a position in the root.
package f2

class x_2(val x: Float, val y: Float)
