// Stands in for the UI toolkit's toggleable node.
package toggles

class ToggleNode(@JvmField var value: Boolean, @JvmField val onValueChange: (Boolean) -> Unit)
