// Stands in for a draw state holder (the minimum DispatchingSupplier needs to compile; app/ui/animation's issue owns the rest).
package app.ui.draw

class StateHolder
