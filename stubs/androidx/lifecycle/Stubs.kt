// Stands in for androidx.lifecycle's LiveData and Observer, which no served artifact holds.
// Hands on to the served androidx.lifecycle under renamed names: Y_2 is the Lifecycle, O_2.g its coroutine scope.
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

typealias Y_2 = Lifecycle

object O_2 {
   /** The lifecycle's coroutine scope. */
   @JvmStatic
   fun g(lifecycle: Y_2): Any? = lifecycle.coroutineScope
}
