// Stands in for the UI toolkit's node factory, node setters and node runtime under a renamed package: plain tokens; composition locals hand back the value they hold; the node-local reader.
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

/**
 * o only records the node, and u runs block without observing its reads, so no read change is ever
 * reported, unlike the toolkit.
 */
object l_2 {
   @JvmField val invalidated = ArrayList<Any?>()
   @JvmField val layouts = java.util.WeakHashMap<Any, LayoutInfo>()

   /** Asks for a node's remeasure: recorded. */
   @JvmStatic fun o(node: Any?) { invalidated += node }

   /** Runs block, observing its reads for node. */
   @JvmStatic fun u(node: Any?, block: Function0<*>) { block.invoke() }

   /** The layout node a node sits in. */
   @JvmStatic fun z(node: Any): LayoutInfo = layouts.getOrPut(node) { LayoutInfo() }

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

/** A layout node: its layout direction. */
class LayoutInfo { @JvmField var B0 = androidx.compose.ui.unit.LayoutDirection.Ltr }

/** A layout modifier node. */
interface i : f2.C_2

/** Told when its layout's inputs change: f a remeasure, X a new layout direction. */
interface w_2 { fun f(); fun X() }

/** Told when the reads it observed change. */
interface j0_2 { fun v0() }

/** A node's current value of a renamed composition local. */
fun Any.currentValueOf(local: Local) = l_2.h(this, local)
