// Stands in for Kotlin reflection's lookup states and lazy Java annotations under their renamed package.
package t8

open class H_2

class q_2(@JvmField val context: A5.a_2, @JvmField val owner: Any?) {
   companion object { @JvmStatic fun a(context: A5.a_2, owner: Any?) = q_2(context, owner) }
}
