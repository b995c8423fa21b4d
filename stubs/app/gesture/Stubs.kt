// Stands in for the gesture node (what DispatchingSupplier uses).
package app.gesture

import androidx.compose.runtime.State

enum class InteractionMode { Touch, Keyboard }

class GestureInteraction(@JvmField val mode: State<InteractionMode>)

class GestureNode(@JvmField val disabled: Boolean, @JvmField val interaction: GestureInteraction, @JvmField val start: Any?,
                  @JvmField val end: Any?, @JvmField val size: State<Any?>)
