// Stands in for the UI callbacks' missing neighbours: a null local, the text field's handle type and horizontal scroller state.
package app.ui.callbacks

import nodes.Local

object NullHolder {
   @JvmField val local = Local<Any?>(null)
}

enum class HandleType { Cursor }

class ActionDispatcher

/** The lambdas run for each IME action; unset ones are null. */
class KeyboardActions(
   @JvmField val onDone: Function1<Any?, Any?>? = null, @JvmField val onGo: Function1<Any?, Any?>? = null,
   @JvmField val onNext: Function1<Any?, Any?>? = null, @JvmField val onPrevious: Function1<Any?, Any?>? = null,
   @JvmField val onSearch: Function1<Any?, Any?>? = null, @JvmField val onSend: Function1<Any?, Any?>? = null
)

class ScrollerPosition(@JvmField val offset: p1.f0_2, @JvmField val maximum: p1.f0_2)

/** The text renderer's measure: lines of lineHeight, packed widest line high and height low. */
object RecordBase {
   @JvmField val sampleText = "H"
   @JvmField var lineHeight = 20

   @JvmStatic fun measure(style: s2.P_2, scope: f2.U_2, resolver: w2.d_2, text: String, maxLines: Int): Long {
      val lines = text.lines().take(maxLines)
      return (lines.maxOf { it.length }.toLong() shl 32) or (lines.size * lineHeight).toLong()
   }
}
