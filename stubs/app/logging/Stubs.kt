// Stands in for the camera pipeline's collection helper.
package app.logging

object CollectionUtils {
   @JvmStatic fun isEmpty(items: Collection<*>?) = items == null || items.isEmpty()
}
