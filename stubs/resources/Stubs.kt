// Stands in for a camera session resource: counts the times it was released.
package resources

class SessionResource {
   @JvmField var releases = 0
   fun release() {
      releases++
   }
}
