// Stands in for the side sheet's drag helper: it reports whether it is still settling.
package dragging

class SideSheetDragState(private val settling: Boolean) {
   fun continueSettling() = settling
}
