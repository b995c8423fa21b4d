// Stands in for the surface providers (what DispatchingSupplier uses).
package app.surface

interface SurfaceSource

interface SurfaceHolder : SurfaceSource {
   fun surface(): Any?
}
