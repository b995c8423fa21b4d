// Stands in for the UI toolkit's density: converts dp values to pixels at a given scale.
package units

class CameraState(@JvmField val density: Float) {
   fun toPx(dp: Float): Float = dp * density
   fun roundToPx(dp: Float): Int = Math.round(toPx(dp))
}
