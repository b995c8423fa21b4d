// Stands in for the UI toolkit's layout scope host (its owner's size, its layout direction) and a host's layout state.
package app.layout

import androidx.compose.runtime.State

/** Gives its size packed as two ints. */
fun interface SizedOwner {
   fun size(): Long
}

class ComposeScopeHost(@JvmField val owner: SizedOwner, @JvmField val layoutDirection: Any?)

class LayoutHost(@JvmField val layoutState: State<Any?>)
