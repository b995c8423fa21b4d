// Stands in for androidx.lifecycle's LiveData and Observer, which no served artifact holds.
// Stands in for androidx.lifecycle under renamed names (the minimum DispatchingSupplier needs to compile; app/ui/animation's issue owns the rest).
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

/** A lifecycle's owner of a coroutine scope. */
class Y_2(@JvmField val scope: Any?)

object O_2 {
   /** The lifecycle's scope. */
   @JvmStatic
   fun g(lifecycle: Y_2): Any? = lifecycle.scope
}
