// Stands in for the zero-argument supplier that the files name in several packages: one type, a Kotlin Function0.
package app.functions

interface ResultSupplier : Function0<Any?>
