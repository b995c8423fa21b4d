// Stands in for React Native's view-manager packages and their registry.
package viewpackages

class ViewPackage(@JvmField val variant: Int)

class ViewRegistry
