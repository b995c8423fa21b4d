// Stands in for a draw state holder (what DispatchingSupplier uses).
package app.ui.draw

class StateHolder
