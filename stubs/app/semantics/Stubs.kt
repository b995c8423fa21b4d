// Stands in for the UI toolkit's semantics: a holder that keeps each property set on it.
package app.semantics

import app.functions.ResultSupplier

class ViewHolder {
   @JvmField val props = HashMap<String, Any?>()
}

object ViewBinder {
   @JvmStatic fun setDescription(h: ViewHolder, d: String) { h.props["description"] = d }
   @JvmStatic fun setRole(h: ViewHolder, role: Int) { h.props["role"] = role }
   @JvmStatic fun setOnClick(h: ViewHolder, action: ResultSupplier) { h.props["onClick"] = action }
   @JvmStatic fun setIndex(h: ViewHolder, index: Float) { h.props["index"] = index }
   @JvmStatic fun setChecked(h: ViewHolder, checked: Boolean?) { h.props["checked"] = checked }
}
