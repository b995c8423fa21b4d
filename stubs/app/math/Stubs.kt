// Stands in for the gesture math (the minimum DispatchingSupplier needs to compile; app/ui/animation's issue owns the rest).
package app.math

object GestureMath {
   /** The packed offset; this stand-in hands back the packed size. */
   @JvmStatic
   fun computeOffset(start: Any?, interaction: Any?, end: Any?, packedSize: Long): Long = packedSize
}
