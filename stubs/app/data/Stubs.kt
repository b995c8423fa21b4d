// Stands in for the view data holder (what DispatchingSupplier uses).
package app.data

import androidx.compose.runtime.State

class ViewData

class ValueHolder(@JvmField val data: State<Any?>)
