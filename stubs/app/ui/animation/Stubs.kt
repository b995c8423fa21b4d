// Stands in for the popup state (the minimum DispatchingSupplier needs to compile; app/ui/animation's issue owns the rest).
package app.ui.animation

enum class PopupPhase { SHOWN, DISMISSING, DISMISSED }

class PopupState(@JvmField var phase: PopupPhase, @JvmField val onDismiss: () -> Unit) {
   @JvmField var pending = true
   var applied = 0

   fun applyChanges() { applied++ }
}
