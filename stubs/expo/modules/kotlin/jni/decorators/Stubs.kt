// Stands in for Expo's JS decorators (what DispatchingSupplier uses).
package expo.modules.kotlin.jni.decorators

class JSDecoratorsBridgingObject(@JvmField val runtime: Any?) {
   val applied = mutableListOf<Any?>()
}
