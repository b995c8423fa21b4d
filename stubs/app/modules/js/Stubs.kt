// Stands in for the JS module holder (what DispatchingSupplier uses).
package app.modules.js

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject

class ModuleContext(@JvmField val jniDeallocator: Any?)

interface JsModuleDescriptor {
   fun definition(): Any?
   fun context(): ModuleContext
}

class JsModuleHolder(@JvmField val module: JsModuleDescriptor, private val moduleName: String) {
   @JvmField var initialized = false

   fun name(): String = moduleName

   companion object {
      @JvmStatic
      fun applyDecorators(holder: JsModuleHolder, decorators: JSDecoratorsBridgingObject, definition: Any?, context: ModuleContext) {
         decorators.applied += definition
      }
   }
}
