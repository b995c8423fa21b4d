// Stands in for Compose's owner under its renamed package: keeps the nodes it is asked to schedule.
package c1

class g_2 { @JvmField val f = NodeQueue() }

class NodeQueue {
   @JvmField val nodes = ArrayList<d1.f_2>()
   fun k(node: d1.f_2) { nodes.add(node) }
}

interface f_2

/** Records each value it is given. */
class a_2 { @JvmField val got = ArrayList<Any?>(); fun e(v: Any?) { got += v } }
