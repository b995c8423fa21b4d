// Stands in for the UI toolkit's draw blocks under a renamed package: they keep what they draw with.
package F0

class I1_2(@JvmField val radius: Float, @JvmField val brush: Any?, @JvmField val filter: Any?, @JvmField val kind: Int)
