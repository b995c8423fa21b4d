// Stands in for the UI toolkit's density: it converts logical sizes to pixels.
package app.density

import app.geometry.packFloats
import app.layout.values.LogicalSize

class DensityScope(@JvmField val density: Float) {
   /** The size in pixels, packed as two floats (width high, height low). */
   fun toPixelSize(size: LogicalSize) = packFloats(size.width * density, size.height * density)
}
