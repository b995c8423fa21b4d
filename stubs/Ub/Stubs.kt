// Stands in for a UI node under its renamed package: records each m() call.
package Ub

class v_2 {
   @JvmField val calls = mutableListOf<Int>()
   fun m(i: Int) { calls.add(i) }
}
