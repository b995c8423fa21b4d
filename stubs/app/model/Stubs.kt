// Stands in for the view model reference (what DispatchingSupplier uses).
package app.model

import androidx.compose.runtime.State

class ViewState

class ViewModelRef(@JvmField val state: State<Any?>)
