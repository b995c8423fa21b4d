// Stands in for a UI holder under its renamed package.
package I

class z_2(@JvmField val m: Any?)
