// Stands in for the UI toolkit's disposable effect result: keeps its kind and what it disposes.
package app.effects

class CaseDisposable(@JvmField val kind: Int, @JvmField val target: Any?)
