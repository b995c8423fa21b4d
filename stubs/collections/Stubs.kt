// Stands in for the collection helpers: they hand on to Kotlin's.
package collections

object ListOps {
   @JvmStatic fun append(list: MutableList<Any?>, item: Any?) { list.add(item) }
}

object MapBuilder {
   @JvmStatic fun merge(first: Map<*, *>, second: Map<*, *>): Map<*, *> = first + second
}

object ArrayFormatter {
   @JvmStatic fun <T> toList(array: Array<T>): List<T> = array.asList()
}
