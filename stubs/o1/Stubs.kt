// Stands in for the design tokens' shape keys under their renamed package.
package o1

object E_2 {
   @JvmField val d = "CornerFull"
}
