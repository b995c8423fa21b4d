// Stands in for the UI toolkit's offset, packed as two floats (x high, y low).
package app.geometry.offset

class PackedOffset(@JvmField val packed: Long)
