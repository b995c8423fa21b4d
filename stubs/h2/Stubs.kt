// Stands in for the UI toolkit's node factory and node setters under a renamed package: plain tokens.
// Stands in for the node-local reader under the renamed package.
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

/** A node's current value of a composition local. */
object l_2 { @JvmStatic fun h(node: nodes.Node, local: nodes.Local<*>) = nodes.NodeLocals.currentValueOf(node, local) }
