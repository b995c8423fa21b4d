// Stands in for the list item's dimensions (dp).
package dispatch

object DispatchTask {
   @JvmField val itemSize = 40f
}
