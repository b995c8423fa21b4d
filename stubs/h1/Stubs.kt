// Stands in for Compose's selection registrar under its renamed package: records what it is asked.
// Stands in for Compose's prepared text selection under its renamed package.
package h1

class Y_2 {
   @JvmField val cleared = ArrayList<Any?>()
   fun g(selection: Any?) { cleared.add(selection) }
}

/** A prepared selection: the text (g) and packed selection (f) that a key command changes. */
class P_2(value: x2.x_2, @JvmField val offsetMapping: Any?, @JvmField val layout: Any?, @JvmField val cache: T0.SelectionCache) {
   @JvmField var g = value.a
   @JvmField var f = value.b
}
