// Stands in for Compose's focus owner under its renamed package: records the moves and focus requests it is asked for.
package L1

interface l_2 {
   companion object {
      @JvmStatic fun a(f: l_2) { (f as p_2).requests++ }
   }
}

class p_2 : l_2 {
   @JvmField val moves = ArrayList<Int>()
   @JvmField var requests = 0
   fun h(direction: Int, force: Boolean): Boolean { moves.add(direction); return true }
}
