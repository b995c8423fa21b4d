// Stands in for the preferences holder (what DispatchingSupplier uses).
package app.prefs

class PrefsHolder(@JvmField val prefs: Any?)
