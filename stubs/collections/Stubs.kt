// Stands in for the Kotlin collections helpers under their renamed package.
package collections

object LongListBuilder {
   /** The size of a collection, else [default]. */
   @JvmStatic
   fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
