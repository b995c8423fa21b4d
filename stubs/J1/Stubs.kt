// Stands in for the UI toolkit's drag and drop event under its renamed package: keeps the platform drag's clip description.
package J1

import android.content.ClipDescription

class DragInfo(private val description: ClipDescription?) {
   fun getClipDescription() = description
}

class c_2(@JvmField val a: DragInfo)
