// Stands in for androidx.lifecycle under renamed names (the minimum DispatchingSupplier needs to compile; app/ui/animation's issue owns the rest).
package androidx.lifecycle

/** A lifecycle's owner of a coroutine scope. */
class Y_2(@JvmField val scope: Any?)

object O_2 {
   /** The lifecycle's scope. */
   @JvmStatic
   fun g(lifecycle: Y_2): Any? = lifecycle.scope
}
