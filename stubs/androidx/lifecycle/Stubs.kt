// Stands in for androidx.lifecycle's LiveData and Observer, which no served artifact holds.
package androidx.lifecycle

interface D_2

/** A live value: d reads it, i removes an observer. */
open class C_2(private val value: Any?) {
   @JvmField val observers = LinkedHashSet<D_2>()
   fun d(): Any? = value
   fun i(observer: D_2) {
      observers.remove(observer)
   }
}
