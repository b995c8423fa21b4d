// Stands in for a Compose state holder under its renamed package: keeps a disposable handle; the camera's session pieces under a renamed package: keep what they are given; a default value the clock's providers build.
package y

class h0_2 { @JvmField var h: kotlinx.coroutines.DisposableHandle? = null }

class r_2
class J_2(@JvmField val n: r_2)
data class D_2(val metadata: C.q_2, val owner: J_2)

class m0_2
