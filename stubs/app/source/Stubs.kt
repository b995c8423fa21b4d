// Stands in for a loadable source (what DispatchingSupplier uses).
package app.source

fun interface Source {
   fun load(): Any?
}
