// Stands in for the owner of a suspending load: its continuation re-enters proceed.
package suspending

interface SuspendContext {
   suspend fun proceed(): Any?
}
