// Stands in for the activity host (what DispatchingSupplier uses).
package app.activity

interface FullyDrawn {
   fun reportFullyDrawn()
}

interface ActivityController {
   fun dispatch()
}

interface ActivityHost {
   fun controller(): ActivityController?
}
