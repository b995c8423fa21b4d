// Stands in for Compose's selection registrar (records what it is asked), the text field's selection handles and its prepared selection under their renamed package.
package h1

import app.ui.callbacks.HandleType

class Y_2 {
   @JvmField val cleared = ArrayList<Any?>()
   fun g(selection: Any?) { cleared.add(selection) }
}

/** The semantics key for handle info. */
class J_2 private constructor() {
   companion object {
      @JvmField val c = J_2()
   }
}

enum class H_2 { Middle }

data class I_2(val type: HandleType, val position: Long, val anchor: H_2, val visible: Boolean)

/** The cursor handle state: a() is the handle's position. */
class p_2(private val position: Long) {
   fun a() = position
}

fun interface o_2 {
   fun g(c: Long): Boolean
}

/** A prepared selection: the text (g) and packed selection (f) that a key command changes. */
class P_2(value: x2.x_2, @JvmField val offsetMapping: Any?, @JvmField val layout: Any?, @JvmField val cache: T0.SelectionCache) {
   @JvmField var g = value.a
   @JvmField var f = value.b
   /** The bounds (c start, b end) its key command measures against; null when unknown. */
   @JvmField var start: Int? = null
   @JvmField var end: Int? = null
   fun c() = start
   fun b() = end
}
