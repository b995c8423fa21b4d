// Stands in for a region spec.
package regions

class RegionSpec
