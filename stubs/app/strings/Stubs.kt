// Stands in for the JS name helpers (what DispatchingSupplier uses).
package app.strings

object JsNames {
   @JvmStatic
   fun qualify(name: String, suffix: String): String = name + suffix
}
