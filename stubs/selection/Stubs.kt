// Stands in for the selection's animated values and their locks: served by kotlinx.coroutines' Mutex.
package selection

import kotlinx.coroutines.sync.Mutex

interface SelectionSource

/** An animatable float: keeps its current value. */
class SelectionValue(@JvmField var current: Float) : app.clock.FractionSource {
   override fun current(): Any? = current
}

object SelectionFactory {
   @JvmStatic fun ofFloat(value: Float) = SelectionValue(value)
   @JvmStatic fun newEntry(): Mutex = Mutex()
}
