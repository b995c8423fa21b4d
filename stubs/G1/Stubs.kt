// Stands in for the UI toolkit's modifiers and alignments under a renamed package: plain values that keep what they are given; the UI toolkit's node under a renamed package: the served Modifier.Node; U0 is its scope, or the scope its host gives it.
package G1

interface s_2
/** A modifier built on another: what was asked, with what. */
data class Step(val on: s_2, val what: String, val args: List<Any?>) : s_2
class p_2 : s_2 { companion object { @JvmField val x = p_2() } }
class b_2 { companion object { @JvmField val Z = b_2() } }
object a_2 { @JvmStatic fun c(m: s_2, c: p1.l_2) = m }

open class r_2 : androidx.compose.ui.Modifier.Node() {
   @JvmField var scope: kotlinx.coroutines.CoroutineScope? = null
   fun U0(): kotlinx.coroutines.CoroutineScope = scope ?: coroutineScope
}
