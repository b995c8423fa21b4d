// Stands in for the UI toolkit's pull-to-refresh indicator under a renamed package: records its call on the composer; the pull-to-refresh state: keeps the animatable it is given.
package n1

open class r_2 @JvmOverloads constructor(@JvmField val animatable: y0.b_2? = null)
class h_2 {
   fun b(vararg a: Any?) = p1.H_2.log("h_2.b", a)
   companion object { @JvmField val a = h_2() }
}
