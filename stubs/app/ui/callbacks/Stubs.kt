// Stands in for the UI callbacks' missing neighbours: a null local, the text field's handle type and horizontal scroller state.
package app.ui.callbacks

import nodes.Local

object NullHolder {
   @JvmField val local = Local<Any?>(null)
}

enum class HandleType { Cursor }

class ScrollerPosition(@JvmField val offset: p1.f0_2, @JvmField val maximum: p1.f0_2)
