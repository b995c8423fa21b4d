// Stands in for a UI node that starts sessions at a position, under a renamed package.
package Z0

import kotlinx.coroutines.CoroutineScope

open class g_2(private val scope: CoroutineScope) : nodes.Node() { fun U0() = scope }

/** The event of a session started by node a at position b. */
class f_2(@JvmField val a: g_2, @JvmField val b: Long)
