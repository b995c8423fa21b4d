// Stands in for a consumer of values.
package functions

fun interface ValueConsumer {
   fun accept(value: Any?)
}
