// Stands in for the UI toolkit's Dp under its renamed package.
package E2

class f_2(@JvmField val x: Float)
