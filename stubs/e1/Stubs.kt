// Stands in for UI toolkit lambda groups and a text controller under a renamed package: they keep their kind and what they are given.
package e1

/** Keys each value by the value itself (RefreshTask's distinctUntilChangedBy). */
class k_2(@JvmField val kind: Int) : (Any?) -> Any? { @JvmField var got: Any? = null; override fun invoke(p: Any?): Any? { got = p; return p } }

/** A text's current content (X) and packed selection (Y). */
class TextSnapshot(@JvmField val X: CharSequence, @JvmField val Y: Long)

class TextSource(@JvmField var current: TextSnapshot) { fun d() = current }

fun interface TextHandler { fun c(text: CharSequence, range: Long) }

/** A text controller: its source (a), the handler it tells (g), the snapshot states it observes by kind, and what it collects. */
class y_2(@JvmField val a: TextSource, @JvmField var g: TextHandler?) {
   @JvmField val calls = ArrayList<Any?>()
   @JvmField val observed = androidx.compose.runtime.mutableStateMapOf<Int, Any?>()
   fun z() { calls += "z" }
   fun y() { calls += "y" }
}

/** Equivalence for distinctUntilChanged: plain equality. */
object r_2 { @JvmField val k0: (Any?, Any?) -> Boolean = { a, b -> a == b } }

/** Collects into its controller's calls, with its kind. */
class s_2(private val controller: y_2, private val kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
   override suspend fun emit(value: Any?) { controller.calls.add(listOf(kind, value)) }
}
