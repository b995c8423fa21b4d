// Stands in for the Kotlin coroutines library under a renamed package: the served types.
package tc

typealias f_2 = kotlin.coroutines.CoroutineContext.Element
