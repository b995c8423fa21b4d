// Stands in for Expo's bridge module, a React Native host module: it hands back what it holds and counts the requests; Expo's modules provider.
package expo.modules.kotlin

class ExpoBridgeModule(@JvmField val modules: Any?) {
   @JvmField var requests = 0

   companion object {
      @JvmStatic
      fun a(module: ExpoBridgeModule): Any? { module.requests++; return module.modules }
   }
}

interface ModulesProvider
