// Stands in for two small holders under their renamed package: a context (y, Y) and a locked list (X, Y).
package A5

class a_2(@JvmField val y: Any?, @JvmField val Y: Any?)

class m_2(@JvmField val X: Any, @JvmField val Y: Any?)
