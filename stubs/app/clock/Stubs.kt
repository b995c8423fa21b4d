// Stands in for the UI toolkit's progress drawing and colour scheme under app.clock: plain values, and a drawing that records what it is asked.
package app.clock

class F3_2(@JvmField val a: Scheme) { class Scheme(@JvmField val a: Long, @JvmField val G: Long) }
object H3_2 { @JvmField val b = p1.O0_2(null) }
object G4_2 {
   @JvmField val a = 2f
   @JvmField val e = 4f
   @JvmStatic fun a(s: P1.d_2, size: Float, color: Long, cap: Int) { s.calls += listOf("G4_2.a", size, color, cap) }
}
