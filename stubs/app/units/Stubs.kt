// Stands in for the packed size (the minimum DispatchingSupplier needs to compile; app/ui/animation's issue owns the rest).
package app.units

data class Size(@JvmField val packedValue: Long)
