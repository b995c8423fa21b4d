// Stands in for the module reference (what DispatchingSupplier uses).
package app.modules

interface ModuleRef {
   fun definition(): Any?
}

class ModuleWrapper(@JvmField val definition: Any?)
