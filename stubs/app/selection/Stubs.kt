// Stands in for the text field's selection state and the laid-out text its handles are placed on.
package app.selection

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.OffsetMapping
import app.geometry.offset.PackedOffset
import app.geometry.packFloats
import app.text.StyledText
import app.text.snapshot.TextSnapshot

class TextSelectionState(
   private val dragStart: PackedOffset?,
   private val text: StyledText?,
   private val value: TextSnapshot,
   @JvmField val draggingHandle: State<Any?>,
   @JvmField val layoutState: SelectionLayout?,
   @JvmField val offsetMapping: OffsetMapping,
) {
   fun dragStartPosition() = dragStart
   fun currentText() = text
   fun textValue() = value
}

class TextDelegate(@JvmField val text: StyledText?)

class SelectionLayout(@JvmField val textDelegate: TextDelegate, private val result: LayoutResult?) {
   fun layoutResult() = result
}

/** Text laid out at ([left], [top]): a position (packed floats) is moved into the layout's own coordinates. */
class LayoutResult(@JvmField val layout: TextLayout, private val left: Float, private val top: Float) {
   fun toLayoutPosition(position: Long) =
      packFloats(Float.fromBits((position shr 32).toInt()) - left, Float.fromBits(position.toInt()) - top)
}

/** Lines: each line's end offset, top and bottom. */
class Paragraphs(private val lineEnds: IntArray, private val tops: FloatArray, private val bottoms: FloatArray) {
   fun lineForOffset(offset: Int) = lineEnds.indexOfFirst { offset < it }.let { if (it < 0) lineEnds.lastIndex else it }
   fun lineTop(line: Int) = tops[line]
   fun lineBottom(line: Int) = bottoms[line]
}

class TextLayout(@JvmField val paragraphs: Paragraphs, private val lefts: FloatArray, private val rights: FloatArray) {
   fun lineLeft(line: Int) = lefts[line]
   fun lineRight(line: Int) = rights[line]
}
