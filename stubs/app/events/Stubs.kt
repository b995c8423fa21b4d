// Stands in for the slot event listener (the minimum DispatchingSupplier needs to compile; app/ui/animation's issue owns the rest).
package app.events

fun interface SlotEventListener {
   fun onEvent(event: Any?)
}
