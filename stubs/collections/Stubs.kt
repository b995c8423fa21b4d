// Stands in for a list helper under a renamed package: hands on to Kotlin's asList.
// Stands in for the collection helpers: they hand on to Kotlin's.
// Stands in for the Kotlin collections helpers under their renamed package.
package collections

object LongListBuilder {
   @JvmStatic fun <T> of(items: Array<T>): List<T> = items.asList()

   /** The size of a collection, else [default]. */
   @JvmStatic
   fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

object ListOps {
   @JvmStatic fun append(list: MutableList<Any?>, item: Any?) { list.add(item) }
}

object MapBuilder {
   @JvmStatic fun merge(first: Map<*, *>, second: Map<*, *>): Map<*, *> = first + second
}

object ArrayFormatter {
   @JvmStatic fun <T> toList(array: Array<T>): List<T> = array.asList()
}

