// Stands in for the UI toolkit's pager state under a renamed package: keeps what it is given.
package O0

class c_2(@JvmField val d: F1.n_2, @JvmField val s: p1.N0_2, @JvmField val k: B) {
   fun interface B { fun b(): Any? }
}
