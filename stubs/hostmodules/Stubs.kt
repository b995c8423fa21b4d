// Stands in for a host package that prepares itself before the React host is built.
package hostmodules

open class HostPackage {
   var prepared = false
   fun prepare() {
      prepared = true
   }
}
