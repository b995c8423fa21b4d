// Stands in for the UI toolkit's graphics values (colour, shape, layer) under a renamed package: plain values that keep what they are given.
package N1

interface S_2
data class t_2(@JvmField val a: Long)
class O_2 { @JvmField var alpha = 0f; fun c(v: Float) { alpha = v } }
data class V_2(@JvmField val a: Int)
