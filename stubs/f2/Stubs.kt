// Stands in for the UI toolkit's layout types (measure policy, alignment lines, coordinates as a position in the root) under a renamed package: they keep what they are given.
package f2

interface S_2
class n_2(@JvmField val a: Any?)
class s0_2(@JvmField val a: Any?)

class x_2(val x: Float, val y: Float)
