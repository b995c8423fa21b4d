// Stands in for the host's view scope and event callback under a renamed package: the scope records the events it is asked to send to JavaScript.
package Qb

open class c_2
open class t_2 {
   @JvmField val sent = mutableListOf<Pair<N0.D_2?, Any?>>()
   fun d(event: N0.D_2?, payload: Any?) { sent += event to payload }
}

/** An event sent to a handler: a type only. */
class g_2
