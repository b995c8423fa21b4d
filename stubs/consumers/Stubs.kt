// Stands in for the GL session tasks' consumers: keeps its target, index and payload and what it accepts.
package consumers

class IndexedConsumer(@JvmField val target: Any?, @JvmField val index: Int, @JvmField val payload: Any?) {
   @JvmField val accepted = ArrayList<Any?>()
   fun accept(value: Any?) = accepted.add(value)
}
