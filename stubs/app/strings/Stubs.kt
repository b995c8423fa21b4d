// Stands in for the JS name helpers (the minimum DispatchingSupplier needs to compile; app/ui/animation's issue owns the rest).
package app.strings

object JsNames {
   @JvmStatic
   fun qualify(name: String, suffix: String): String = name + suffix
}
