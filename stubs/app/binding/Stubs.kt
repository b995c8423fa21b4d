// Stands in for a paint binding entry and a derived state value.
package app.binding

import app.draw.PaintSource
import app.draw.PaintTarget

data class BindingEntry(val source: PaintSource, val values: Map<Any?, Any?>, val target: PaintTarget)

/** A state derived from others (the served DerivedState is internal). */
interface DerivedValue : androidx.compose.runtime.State<Any?>
