// Stands in for the UI toolkit's semantics receiver: the holder keeps the configurations bound to it.
package view

class ViewHolder {
   @JvmField val bound = ArrayList<ViewConfig>()
}

class ViewConfig {
   companion object {
      @JvmField val defaults = ViewConfig()
   }
}

object ViewBinder {
   @JvmStatic fun bind(holder: ViewHolder, config: ViewConfig) { holder.bound += config }
}
