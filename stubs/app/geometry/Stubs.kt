// Stands in for the UI toolkit's pixel size, packed as two ints, and the packing of two floats.
// Stands in for the packed gesture state (the minimum DispatchingSupplier needs to compile; app/ui/animation's issue owns the rest).
package app.geometry

data class GestureState(@JvmField val packed: Long)

class PixelSize(@JvmField val packed: Long)

/** [x] in the high 32 bits and [y] in the low 32 bits. */
fun packFloats(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
