// Stands in for the clock picker's state holders: they keep what they are given and record what they are asked.
package app.clock

import app.coroutine.DispatchKind

class AnchorState(@JvmField val fraction: Any?, @JvmField val secondFraction: Any?, @JvmField val first: Any?,
                  @JvmField val second: Any?, @JvmField val firstMutex: Any?, @JvmField val secondMutex: Any?)

/** Records each dispatch that it is asked for. */
open class ClockTicker {
   @JvmField val dispatched = ArrayList<DispatchKind>()
   open suspend fun dispatch(kind: DispatchKind) { dispatched.add(kind) }
}
