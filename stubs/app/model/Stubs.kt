// Stands in for the view model reference (the minimum DispatchingSupplier needs to compile; app/ui/animation's issue owns the rest).
package app.model

import androidx.compose.runtime.State

class ViewState

class ViewModelRef(@JvmField val state: State<Any?>)
