// Stands in for the UI toolkit's draw scope under a renamed package: records what it is asked to draw.
package P1

open class d_2 { @JvmField val calls = mutableListOf<List<Any?>>() }
