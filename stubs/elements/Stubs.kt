// Stands in for a UI element that resolves to its value.
package elements

fun interface ResolvedElement {
   fun resolve(): Any?
}
