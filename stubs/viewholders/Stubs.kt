// Stands in for a holder of the view-manager registry.
package viewholders

import viewpackages.ViewRegistry

class RegistryHolder(@JvmField val registry: ViewRegistry)
