// Stands in for the composition runtime's state values (the served State and MutableState) and a holder that wraps a value.
package app.state

typealias StateValue = androidx.compose.runtime.State<Any?>
typealias MutableStateValue = androidx.compose.runtime.MutableState<Any?>

fun interface StateObject {
   fun wrapped(): Any?
}
