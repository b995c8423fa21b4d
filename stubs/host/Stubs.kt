// Stands in for the UI toolkit's node scope host: it counts the invalidations it is asked for.
package host

open class ComposeScopeHost {
   @JvmField var invalidations = 0

   fun invalidate() { invalidations++ }
}
