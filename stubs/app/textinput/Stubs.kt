// Stands in for the text input's edit value, IME action event and offset mapping: they keep what they are given.
package app.textinput

class EditValue(@JvmField val annotated: app.text.StyledText)

class ImeEvent(@JvmField val action: Int)

/** An offset mapping between the original and the transformed text. */
interface OffsetTranslator {
   fun removeAt(index: Int): Int
   fun fixUp(index: Int): Int
   fun getOffset(): Int
   fun getDepth(): Int
}
