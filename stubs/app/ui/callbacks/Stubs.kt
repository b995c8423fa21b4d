// Stands in for the text field's handle type and horizontal scroller state.
package app.ui.callbacks

enum class HandleType { Cursor }

class ScrollerPosition(@JvmField val offset: p1.f0_2, @JvmField val maximum: p1.f0_2)
