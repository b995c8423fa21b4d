// Stands in for the UI toolkit's design tokens and shape keys under a renamed package: plain values.
package o1

object n_2 { @JvmField val g = 48f; @JvmField val e = 32f }
enum class Q_2 { DefaultEffects }

object E_2 {
   @JvmField val d = "CornerFull"
}
