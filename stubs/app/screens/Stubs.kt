// Stands in for react-native-screens' toolbar host: keeps its menu and icons, and counts refreshes.
package app.screens

import app.toolbar.ToolbarMenu

class ToolbarHost(menu: ToolbarMenu) {
   @JvmField var loadedIcons: Map<Any?, Any?> = emptyMap()
   @JvmField var menuUpdatesPaused = false
   @JvmField var refreshes = 0

   var toolbarMenu = menu
      @JvmName("setToolbarMenu\$react_native_screens_release") set

   fun refreshMenu() { refreshes++ }
}
