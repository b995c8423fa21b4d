// Stands in for the UI text library's text style under a renamed package: it keeps what it is given; Compose's packed text range under a renamed package.
package s2

/** A text style: its span style (a) and the layout direction its defaults were resolved for. */
data class P_2(@JvmField val a: SpanStyle = SpanStyle(), @JvmField val direction: androidx.compose.ui.unit.LayoutDirection? = null)

/** Font family f, weight c, style d and synthesis e; null when unset. */
data class SpanStyle(@JvmField val f: w2.e_2? = null, @JvmField val c: w2.k_2? = null, @JvmField val d: w2.i? = null, @JvmField val e: w2.j? = null)

/** resolveDefaults: the style resolved for a layout direction. */
object G_2 { @JvmStatic fun i(style: P_2, direction: androidx.compose.ui.unit.LayoutDirection) = style.copy(direction = direction) }

/** Text ranges packed in a Long: start in the high half, end in the low. */
object O_2 {
   /**
    * Packs negatives too; Compose's TextRange throws IllegalArgumentException on a negative start
    * or end.
    */
   @JvmStatic fun a(start: Int, end: Int) = start.toLong() shl 32 or (end.toLong() and 0xFFFFFFFFL)
   @JvmStatic fun c(a: Long, b: Long) = a == b
}
