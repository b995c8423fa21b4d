// Stands in for an event stream: records what it is sent.
package streams

class StreamSource {
   @JvmField val sent = ArrayList<Any?>()
   fun send(value: Any?) { sent.add(value) }
}
