// Stands in for the side sheet's settle task: it keeps its behavior and edge and records the settles asked.
package panels

class SideSheetTask(@JvmField val behavior: Any?, @JvmField val edge: Int) {
   @JvmField var running = true
   val settled = ArrayList<Int>()
   fun settle(edge: Int) { settled += edge }
}
