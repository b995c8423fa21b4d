// Stands in for the packed gesture state (the minimum DispatchingSupplier needs to compile; app/ui/animation's issue owns the rest).
package app.geometry

data class GestureState(@JvmField val packed: Long)
