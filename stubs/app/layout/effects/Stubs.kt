// Stands in for the UI toolkit's layer invalidation: it keeps the layers it is asked to invalidate.
package app.layout.effects

object LayerInvalidation {
   @JvmField val invalidated = ArrayList<Any?>()

   @JvmStatic fun invalidate(layer: Any?) {
      invalidated += layer
   }
}
