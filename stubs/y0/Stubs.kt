// Stands in for an animation state holder under its renamed package.
package y0

class h_2(@JvmField val e: app.runtime.StateHolder)
