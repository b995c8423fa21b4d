// Stands in for Expo's JavaScript typed array; Expo's JS module object (what DispatchingSupplier uses); Expo's callback into JavaScript: records the values it is called with.
package expo.modules.kotlin.jni

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject

class JavaScriptModuleObject(@JvmField val runtime: Any?, @JvmField val name: String) {
   val decorators = mutableListOf<JSDecoratorsBridgingObject>()

   fun decorate(decorator: JSDecoratorsBridgingObject) { decorators += decorator }
}

open class JavaScriptTypedArray
class JavaCallback {
   @JvmField val received = ArrayList<Any?>()
   fun e(result: Any?) { received += result }
}
