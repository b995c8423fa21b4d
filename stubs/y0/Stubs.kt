// Stands in for the animation library's core (animatable, converters, specs, state holder, float converter) under its renamed package.
package y0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import suspension.startBlock

/** An animation spec. */
interface i

/** Converts a value to the float it animates and back. */
class Converter(@JvmField val toFloat: (Any?) -> Float, @JvmField val fromFloat: (Float) -> Any?)

object c_2 {
   /** The Dp converter. */
   @JvmField val l = Converter({ (it as E2.f_2).x }, { E2.f_2(it) })
   /** The Float converter. */
   @JvmField val j = Converter({ it as Float }, { it })
}

/** Animatable: [e] holds the value; each animation moves straight to its target and keeps the spec. */
class b_2(initial: Any?, @JvmField val converter: Converter?) {
   @JvmField val e: MutableState<Any?> = mutableStateOf(initial)
   val specs = mutableListOf<i?>()

   /** animateTo */
   suspend fun b(target: Any?, spec: i?): Any? {
      specs += spec
      // Sets the target at once and returns it; Compose's Animatable.animateTo animates over
      // frames and returns an AnimationResult.
      e.value = target
      return target
   }

   companion object {
      /** animateTo with the defaults that the mask leaves out. */
      @JvmStatic
      fun animateTo(a: b_2, target: Any?, spec: i?, velocity: Any?, completion: Continuation<*>, mask: Int): Any? =
         startBlock(completion) { a.b(target, spec) }
   }

   /** snapTo */
   suspend fun f(target: Any?) {
      e.value = target
   }
}

class h_2(@JvmField val e: app.runtime.StateHolder)
/** A spec that keeps nothing. */
class y_2 : i
