// Stands in for an interaction target: it keeps the interactions it is handed.
package events

class InteractionTarget {
   val received = mutableListOf<Any?>()
}
