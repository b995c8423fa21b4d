// Stands in for the UI toolkit's composition locals under their renamed package.
package i2

object n0_2 {
   @JvmField val i = h2.Local(null)
}
