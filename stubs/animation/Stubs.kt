// Stands in for the animation library's animatable: it moves straight to the target and keeps the spec.
package animation

import kotlin.coroutines.Continuation

class SelectionController(@JvmField var value: Float) {
   @JvmField var spec: y0.i? = null

   companion object {
      /** animateTo with the defaults that the mask leaves out. */
      @JvmStatic
      fun animateTo(c: SelectionController, target: Float, spec: y0.i?, velocity: Any?, completion: Continuation<*>, mask: Int): Any? {
         c.value = target
         c.spec = spec
         return Unit
      }
   }
}
