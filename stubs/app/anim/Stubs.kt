// Stands in for the animation library: an animatable that holds its value, its defaults and its mutex (kotlinx.coroutines').
package app.anim

import kotlinx.coroutines.sync.Mutex

class SelectionValue

class SelectionController(initial: Any?, @JvmField val converter: Any?, threshold: Any?, mask: Int) : app.clock.FractionSource {
   @JvmField var value: Any? = initial
   fun currentValue() = value
   override fun current() = value
}

interface AnimMutex : Mutex

object AnimDefaults {
   @JvmField val DEFAULT_CONVERTER: (Any?) -> Any? = { it }
   @JvmStatic fun newMutex(): AnimMutex = object : AnimMutex, Mutex by Mutex() {}
}
