// Stands in for the camera's request submission under a renamed package: keeps what it is asked; the camera's stream configurations under a renamed package: plain values; a combination keeps the streams added to it.
package O

data class X_2(val task: Any?, val b: Boolean) { companion object { @JvmStatic fun a(task: Any?, b: Boolean) = X_2(task, b) } }

class N0_2 { @JvmField val streams = ArrayList<Z7.h_2>(); fun a(config: Z7.h_2) = streams.add(config) }
enum class Q0_2 { PRIV, YUV }
enum class O0_2 { S720P_16_9, S1080P_16_9, S1080P_4_3, S1440P_16_9, UHD, X_VGA, MAXIMUM_16_9, MAXIMUM_4_3 }
class R0_2 { companion object { @JvmField val e = R0_2() } }
