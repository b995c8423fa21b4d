// Stands in for the Kotlin collections helper that sizes a new list under its renamed package.
package collections

object CollectionSizes {
   /** The size of a collection, else [default]. */
   @JvmStatic
   fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
