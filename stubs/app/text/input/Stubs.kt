// Stands in for the text field's transformation state and scope, and its selection handles.
package app.text.input

import app.text.StyledText

/** The text and the transforms (each called with a TextTransformScope) to run on it. */
class TextTransformState(@JvmField val transforms: List<Any?>, @JvmField var text: StyledText?)

class TextTransformScope(@JvmField var text: StyledText?)

enum class HandleKind { Cursor, SelectionStart, SelectionEnd }
