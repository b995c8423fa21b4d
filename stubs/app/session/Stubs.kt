// Stands in for a camera capture session: records what it is asked to do.
package app.session

class Pipeline : AutoCloseable {
   @JvmField val submitted = ArrayList<List<*>>()
   @JvmField var flushes = 0
   @JvmField var closed = false
   fun flush() { flushes++ }
   fun submit(requests: List<*>) { submitted.add(requests) }
   override fun close() { closed = true }
}
