// Stands in for the app's no-argument supplier under its own name: Kotlin's Function0.
package app.functions

interface ResultSupplier : Function0<Any?>
