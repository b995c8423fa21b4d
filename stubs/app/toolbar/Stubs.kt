// Stands in for react-native-screens' toolbar menu: items by id, each with an icon.
package app.toolbar

import android.graphics.drawable.Drawable

class ToolbarMenu(@JvmField val items: List<Item>) {
   data class Item(val id: String, val icon: Drawable?)

   companion object {
      /** The same list when no item with that id needs the icon, else a copy with it set. */
      @JvmStatic
      fun withIcon(items: List<Item>, id: String, icon: Drawable?): List<Item> =
         if (items.none { it.id == id && it.icon !== icon }) items else items.map { if (it.id == id) Item(id, icon) else it }

      @JvmStatic
      fun withItems(menu: ToolbarMenu, items: List<Item>) = ToolbarMenu(items)
   }
}
