// Stands in for a UI toolkit lambda group (keeps its kind) and a UI source object under a renamed package.
// Stands in for a UI toolkit lambda group under a renamed package: keeps its kind.
// Stands in for a session state and the composition local that gives it.
package a1

class f_2(@JvmField val kind: Int)

class c_2
/** The local that gives a node its session state (none by default). */
object g_2 { @JvmField val a = nodes.Local<e_2?>(null) }

/** A session state: records the events started on it. */
class e_2 { @JvmField val events = ArrayList<Any?>() }
