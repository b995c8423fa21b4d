// Stands in for the text input's edit value and IME action event: they keep what they are given.
package app.textinput

class EditValue(@JvmField val annotated: app.text.StyledText)

class ImeEvent(@JvmField val action: Int)
