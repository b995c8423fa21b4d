// Stands in for the module's event emitters: each keeps what it emits, by event property name.
package app.emitters

import kotlin.reflect.KProperty

fun interface EventEmitter {
   fun emit(value: Any?)
}

class EventDispatchScope {
   @JvmField val emitted = ArrayList<Pair<String, Any?>>()

   fun eventFor(property: KProperty<*>) = EventEmitter { emitted += property.name to it }
}
