// Stands in for the module reference (the minimum DispatchingSupplier needs to compile; app/ui/animation's issue owns the rest).
package app.modules

interface ModuleRef {
   fun definition(): Any?
}

class ModuleWrapper(@JvmField val definition: Any?)
