// Stands in for a value that the UI toolkit holds for a node.
package state

class HeldValue(@JvmField val value: Any?)
