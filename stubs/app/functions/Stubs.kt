// Stands in for a zero-argument function that supplies a result: hands on to Kotlin's Function0.
package app.functions

interface ResultSupplier : () -> Any?
