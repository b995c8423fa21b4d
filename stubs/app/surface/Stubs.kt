// Stands in for the surface providers (the minimum DispatchingSupplier needs to compile; app/ui/animation's issue owns the rest).
package app.surface

interface SurfaceSource

interface SurfaceHolder : SurfaceSource {
   fun surface(): Any?
}
