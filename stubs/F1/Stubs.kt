// Stands in for a UI toolkit value pair under a renamed package: keeps what it is given.
package F1

class n_2(@JvmField val c: Any?, @JvmField val d: Any?)
