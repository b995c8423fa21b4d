// Stands in for an icon's spec.
package spec

data class IconSpec(val name: String)
