// Stands in for a text value, an offset and a text layout under its renamed package; Compose's text field value and commit-text command under their renamed package.
package x2

class g_2

/** A text field's text (a) and packed selection (b, see s2.O_2). */
data class x_2(@JvmField val a: String, @JvmField val b: Long) {
   companion object {
      /** copy with a new text and selection. */
      @Suppress("UNUSED_PARAMETER")
      fun a(value: x_2, text: String, selection: Long, mask: Int) = x_2(text, selection)
   }
}

/** Commits text a in place of the selection, the cursor after it (b = 1). */
class a_2(@JvmField val a: String, @JvmField val b: Int) {
   fun applyTo(value: x_2): x_2 {
      // Ignores b: Compose's CommitTextCommand places the cursor by newCursorPosition; here it
      // always lands after the text.
      val at = (value.b shr 32).toInt() + a.length
      return x_2(value.a.replaceRange((value.b shr 32).toInt(), value.b.toInt(), a), s2.O_2.a(at, at))
   }
}

/** A transformed text: a type only. */
class D_2

/** An integer offset. */
data class e_2(val x: Int, val y: Int)

/** A text layout: a type only. */
class i
