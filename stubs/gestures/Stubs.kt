// Stands in for a packed gesture offset: two floats in one long.
package gestures

data class GestureState(@JvmField val packed: Long)
