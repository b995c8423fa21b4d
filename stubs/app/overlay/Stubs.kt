// Stands in for the UI toolkit's overlay handle: records that it was closed.
package app.overlay

class DismissHandle {
   @JvmField var closed = false
   fun close() { closed = true }
}
