// Stands in for the UI toolkit's disposable effect result under its renamed package: keeps its kind and what it disposes.
package I2

class a_2(@JvmField val kind: Int, @JvmField val target: Any?)
