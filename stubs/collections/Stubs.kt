// Stands in for a list helper under a renamed package: hands on to Kotlin's asList.
package collections

object LongListBuilder {
    @JvmStatic fun <T> of(items: Array<T>): List<T> = items.asList()
}
