// Stands in for the UI toolkit's runtime state under its renamed package (State is Compose's).
package p1

/** A float state: g() reads it, h() writes it. */
class f0_2(private var v: Float) {
   fun g() = v
   fun h(x: Float) { v = x }
}

interface N0_2 : androidx.compose.runtime.State<Any?>
