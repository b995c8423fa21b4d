// Stands in for Kotlin reflection's lookup states and lazy Java annotations under their renamed package; the UI toolkit's composition locals under a renamed package: records what it is asked.
package t8

open class H_2

class q_2(@JvmField val context: A5.a_2, @JvmField val owner: Any?) {
   companion object { @JvmStatic fun a(context: A5.a_2, owner: Any?) = q_2(context, owner) }
}

object l4 { @JvmField val asked = mutableListOf<Any?>(); @JvmStatic fun b(f: Any?) = p1.O0_2(f).also { asked += f } }

/** The dimming brush for a draw cache scope, of the given radius. */
object u_2 { @JvmStatic fun d(scope: K1.e_2, radius: Float) = N1.f_2(radius) }
