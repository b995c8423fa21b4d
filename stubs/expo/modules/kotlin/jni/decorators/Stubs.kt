// Stands in for Expo's JS decorators (the minimum DispatchingSupplier needs to compile; app/ui/animation's issue owns the rest).
package expo.modules.kotlin.jni.decorators

class JSDecoratorsBridgingObject(@JvmField val runtime: Any?) {
   val applied = mutableListOf<Any?>()
}
