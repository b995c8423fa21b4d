// Stands in for the toolkit's float range.
package app.range

class FloatBounds(val start: Float, val end: Float)
