// Stands in for Compose's software keyboard controller (counts the shows) and the UI toolkit's composition locals under their renamed package.
package i2

interface N0_2

class o0_2 : N0_2 {
   @JvmField var shown = 0
   @JvmField var hidden = 0
   fun b() { shown++ }
   fun a() { hidden++ }
}

object n0_2 {
   @JvmField val i = h2.Local(null)
   @JvmField val k = h2.Local(null)
}
