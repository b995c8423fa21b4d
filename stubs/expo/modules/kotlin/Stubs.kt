// Stands in for Expo's bridge module (the minimum DispatchingSupplier needs to compile; app/ui/animation's issue owns the rest).
// Stands in for Expo's modules provider.
package expo.modules.kotlin

class ExpoBridgeModule(@JvmField val modules: Any?) {
   companion object {
      @JvmStatic
      fun a(module: ExpoBridgeModule): Any? = module.modules
   }
}

interface ModulesProvider
