// Stands in for an event binding under a renamed package: a target (d) and the handler (e) that its events go to.
package mc

fun interface EventHandler { fun a(target: Any?, event: Qb.g_2): Any? }

class h_2(@JvmField val d: Any?, @JvmField val e: EventHandler)
