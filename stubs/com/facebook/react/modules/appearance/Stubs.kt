// Stands in for React Native's appearance module (the minimum DispatchingSupplier needs to compile; app/ui/animation's issue owns the rest).
package com.facebook.react.modules.appearance

class AppearanceModule(@JvmField val colorScheme: String) {
   companion object {
      @JvmStatic
      fun b(module: AppearanceModule): Any? = module.colorScheme
   }
}
