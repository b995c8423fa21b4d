// Stands in for the popup state (what DispatchingSupplier uses).
package app.ui.animation

enum class PopupPhase { SHOWN, DISMISSING, DISMISSED }

class PopupState(@JvmField var phase: PopupPhase, @JvmField val onDismiss: () -> Unit) {
   @JvmField var pending = true
   var applied = 0

   fun applyChanges() { applied++ }
}
