// Stands in for the UI toolkit's draw blocks and gesture detectors under a renamed package: blocks keep what they are given, detectors record on the scope.
package F0

class I1_2(@JvmField val radius: Float, @JvmField val brush: Any?, @JvmField val filter: Any?, @JvmField val kind: Int)

/** A gesture block: keeps its state. */
data class s0_2(val state: Any?, val completion: Any?, val kind: Int)

/** awaitEachGesture: recorded on the scope. */
object h_2 { @JvmStatic fun g(scope: b2.x_2, block: Any?) { scope.detections += listOf("each", block) } }

/** detectDragGestures: recorded on the scope. */
object d0_2 { @JvmStatic fun d(scope: b2.x_2, start: Any?, end: Any?, cancel: Any?, drag: Any?) { scope.detections += listOf("drag", start, end, cancel, drag) } }
