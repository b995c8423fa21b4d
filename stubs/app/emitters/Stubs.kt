// Stands in for react-native-screens' event emitter: keeps its context, dispatcher and view id; the module's event emitters: each keeps what it emits, by event property name.
package app.emitters

import kotlin.reflect.KProperty

class ScreenEventEmitter(@JvmField val context: Any?, @JvmField val dispatcher: Any?, @JvmField val viewId: Int)

fun interface EventEmitter {
   fun emit(value: Any?)
}

class EventDispatchScope {
   @JvmField val emitted = ArrayList<Pair<String, Any?>>()

   fun eventFor(property: KProperty<*>) = EventEmitter { emitted += property.name to it }
}
