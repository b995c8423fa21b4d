// Stands in for Compose's selection registrar under its renamed package: records what it is asked.
package h1

class Y_2 {
   @JvmField val cleared = ArrayList<Any?>()
   fun g(selection: Any?) { cleared.add(selection) }
}
