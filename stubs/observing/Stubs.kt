// Stands in for the composition's observed selection source.
package observing

import androidx.compose.runtime.MutableState

class ObservedSource(@JvmField val selection: MutableState<Any?>)
