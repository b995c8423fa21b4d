// Stands in for the UI toolkit's colour animation under a renamed package: an animation at rest, at its target.
package x0

object a0_2 { @JvmStatic fun a(color: Long, spec: Any?, c: p1.l_2, f: Int, m: Int) = p1.N0_2(N1.t_2(color)) }
