// Stands in for the UI toolkit's node factory and node setters under a renamed package: plain tokens.
// Stands in for the UI toolkit's node element under a renamed package: the served ModifierNodeElement, b and c its create and update.
package h2

class f_2
object h_2 { @JvmField val d0: h_2 = this }
object g_2 {
   @JvmField val b = f_2()
   @JvmField val d: Any = "g_2.d"
   @JvmField val e: Any = "g_2.e"
   @JvmField val f: Any = "g_2.f"
   @JvmField val g: Any = "g_2.g"
   @JvmField val h: Any = "g_2.h"
}

abstract class Y_2 : androidx.compose.ui.node.ModifierNodeElement<G1.r_2>() {
   abstract fun b(): G1.r_2
   abstract fun c(node: G1.r_2)
   override fun create() = b()
   override fun update(node: G1.r_2) = c(node)
}
