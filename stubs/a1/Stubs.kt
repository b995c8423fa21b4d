// Stands in for UI toolkit lambda groups (each keeps its kind) and a UI source object under a renamed package; a session state and the composition local that gives it.
package a1

class f_2(@JvmField val kind: Int)

class c_2
/** The local that gives a node its session state (none by default). */
object g_2 { @JvmField val a = nodes.Local<e_2?>(null) }

/** A session state: records the events started on it. */
class e_2 { @JvmField val events = ArrayList<Any?>() }
