// Stands in for the app's converters from the JavaScript props to the UI toolkit's values: they convert.
package converters

import android.graphics.Color

object ColorConverter {
   /** An sRGB colour packed as the UI toolkit packs it: the ARGB bits in the high 32. */
   @JvmStatic fun toColor(c: Color?) = c?.let { N1.t_2((it.toArgb().toLong() and 0xffffffffL) shl 32) }
}

object StyleConverter {
   @JvmStatic fun toStrokeCap(s: String?) = when (s) { "butt" -> N1.V_2(0); "round" -> N1.V_2(1); "square" -> N1.V_2(2); else -> null }
}
