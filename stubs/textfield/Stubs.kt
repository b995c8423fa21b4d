// Stands in for the text field's state and its scroller.
package textfield

import scrolling.ScrollPosition

class FieldState(@JvmField var text: CharSequence) {
   fun snapshot(): String = text.toString()
}

class FieldScroller(@JvmField val position: ScrollPosition, @JvmField val initialOffset: Float)
