// Stands in for the UI toolkit's node factory, node setters and node runtime under a renamed package: plain tokens; composition locals hand back the value they hold.
// Stands in for the UI toolkit's node factory and node setters under a renamed package: plain tokens.
// Stands in for the node-local reader under the renamed package.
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

open class Local(@JvmField var value: Any?)

object l_2 {
   /** The current value of a composition local at a node. */
   @JvmStatic fun h(node: Any?, local: Local) = local.value

   /** A node's current value of a composition local. */
   @JvmStatic fun h(node: nodes.Node, local: nodes.Local<*>) = nodes.NodeLocals.currentValueOf(node, local)
}

interface D0_2

class H_2 {
   @JvmField var calls = 0
   fun a() { calls++ }
}

abstract class Y_2 : androidx.compose.ui.node.ModifierNodeElement<G1.r_2>() {
   abstract fun b(): G1.r_2
   abstract fun c(node: G1.r_2)
   override fun create() = b()
   override fun update(node: G1.r_2) = c(node)
}
