// Stands in for the host's resource defaults and closable resources.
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
