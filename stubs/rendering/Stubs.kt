// Stands in for the host's child-view renderer: keeps what it is given and records what it is asked to render.
package rendering

open class ChildRenderer(@JvmField val context: Any? = null, @JvmField val scope: Any? = null, @JvmField val dispatcher: Any? = null) {
   @JvmField val calls = mutableListOf<List<Any?>>()
   fun renderChildren(s: Any?, c: p1.l_2, f: Int) { calls += listOf(s, c, f) }
   fun renderChildrenWith(s: Any?, mapper: Function1<*, *>, c: p1.l_2, f: Int) { calls += listOf(s, mapper, c, f) }
}
