// Stands in for a module descriptor: it keeps the regions applied to it.
package modules

class ModuleDescriptor {
   val regions = mutableListOf<Any?>()
}
