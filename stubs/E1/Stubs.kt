// Stands in for the Compose runtime's snapshots under their renamed package: the id counter and a snapshot record; and a drag callback that keeps its state.
package E1

open class m_2

object o_2 {
   @JvmField val c = Any()
   @JvmField var e: Long = 1
}

class c_2(@JvmField val id: Long, @JvmField val parent: m_2, @JvmField val readObserver: Function1<*, *>?,
   @JvmField val writeObserver: Function1<*, *>?)

data class y_2(val kind: Int, val state: Any?)
