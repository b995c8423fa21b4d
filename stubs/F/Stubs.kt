// Stands in for a dispatcher of queued work under a renamed package: records the values it sends, launches in Z.
package F

import kotlinx.coroutines.CoroutineScope

class u_2(@JvmField val Z: CoroutineScope) {
   @JvmField val sent = ArrayList<Any?>()
   fun c(value: Any?) { sent += value }
}

/** Work that sends a. */
class j(@JvmField val a: Any?)

/** Work that is launched. */
class n_2
