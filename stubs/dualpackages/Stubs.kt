// Stands in for a React Native package built in two variants (the variant is kept).
package dualpackages

class DualPackage(@JvmField val variant: Int)
