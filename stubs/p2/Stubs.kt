// Stands in for the UI toolkit's semantics under its renamed package: a receiver that keeps each property set on it.
package p2

class C_2 {
   @JvmField val props = HashMap<Any, Any?>()
   fun d(key: Any, value: Any?) { props[key] = value }
}

object z_2 {
   @JvmStatic fun f(c: C_2, testTag: String) = c.d("f", testTag)
   @JvmStatic fun g(c: C_2, element: Any?) = c.d("g", element)
}
