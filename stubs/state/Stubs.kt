// Stands in for a value that the UI toolkit holds for a node; the Compose runtime's mutable state as the app's lambdas read it: the served snapshot state.
package state

class HeldValue(@JvmField val value: Any?)

class MutableStateRef(value: Any?) {
   private val state = androidx.compose.runtime.mutableStateOf(value)
   fun getValue(): Any? = state.value
   fun setValue(value: Any?) { state.value = value }
}
