// Stands in for the activity host (the minimum DispatchingSupplier needs to compile; app/ui/animation's issue owns the rest).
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
