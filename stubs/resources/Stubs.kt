// Stands in for the host's resource defaults and closable resources; a camera session resource: counts the times it was released.
package resources

object ResourceDefaults {
   @JvmField val NONE = Any()
}

open class ClosableResource : java.io.Closeable {
   var closed = false
   override fun close() {
      closed = true
   }
}

class SessionResource {
   @JvmField var releases = 0
   fun release() {
      releases++
   }
}
