// Stands in for Compose's focus owner under its renamed package: records the moves it is asked for.
package L1

interface l_2

class p_2 : l_2 {
   @JvmField val moves = ArrayList<Int>()
   fun h(direction: Int, force: Boolean): Boolean { moves.add(direction); return true }
}
