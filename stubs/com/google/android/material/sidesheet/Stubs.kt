// Stands in for Material's side-sheet behavior: its drag helper (i), state (h) and setStateInternal (x).
package com.google.android.material.sidesheet

import dragging.SideSheetDragState

class SideSheetBehavior(@JvmField var i: SideSheetDragState?, @JvmField var h: Int) {
   fun x(state: Int) { h = state }
}
