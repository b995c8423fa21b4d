// Stands in for a UI holder under its renamed package; the recorder's codec table keys under a renamed package.
package I

class z_2(@JvmField val m: Any?)

enum class E_2 { d, e, f, g, h, i }
