// Stands in for a text field's snapshot: its text, its selection packed as start and end, its composition range.
package app.text.snapshot

import app.text.PackedRange

class TextSnapshot(@JvmField val text: CharSequence, @JvmField val selection: Long, @JvmField val composition: PackedRange?) :
   CharSequence by text
