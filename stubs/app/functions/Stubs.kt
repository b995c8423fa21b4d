// Stands in for the Kotlin runtime's Function0 under its renamed name: hands on to kotlin's.
package app.functions

interface ResultSupplier : Function0<Any?>
