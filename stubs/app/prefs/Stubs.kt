// Stands in for the preferences holder (the minimum DispatchingSupplier needs to compile; app/ui/animation's issue owns the rest).
package app.prefs

class PrefsHolder(@JvmField val prefs: Any?)
