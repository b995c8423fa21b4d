// Stands in for Compose's software keyboard controller under its renamed package: counts the shows.
package i2

interface N0_2

class o0_2 : N0_2 {
   @JvmField var shown = 0
   fun b() { shown++ }
}
