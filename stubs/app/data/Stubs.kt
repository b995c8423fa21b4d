// Stands in for the view data holder (the minimum DispatchingSupplier needs to compile; app/ui/animation's issue owns the rest).
package app.data

import androidx.compose.runtime.State

class ViewData

class ValueHolder(@JvmField val data: State<Any?>)
