// Stands in for the colour parser: parses a colour string into a packed colour.
package app.colors

import android.graphics.Color
import app.graphics.ColorValue

object ColorParser {
   /** null when the string is null or not a colour. */
   @JvmStatic
   fun parse(s: String?): ColorValue? =
      s?.let { runCatching { ColorValue(Color.parseColor(it).toLong() shl 32) }.getOrNull() }
}
