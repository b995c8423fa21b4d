// Stands in for the UI toolkit's composition locals under a renamed package: records what it is asked.
package t8

object l4 { @JvmField val asked = mutableListOf<Any?>(); @JvmStatic fun b(f: Any?) = p1.O0_2(f).also { asked += f } }
