// Stands in for a loadable source (the minimum DispatchingSupplier needs to compile; app/ui/animation's issue owns the rest).
package app.source

fun interface Source {
   fun load(): Any?
}
