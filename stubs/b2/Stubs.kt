// Stands in for the UI toolkit's pointer change (records being consumed) and pointer input scope under its renamed package.
package b2

class u_2(@JvmField val c: Long) {
   @JvmField var consumed = false
   fun a() { consumed = true }
}

/** A pointer input scope: records each gesture detection it is asked to run; it has no pointer events to hand out. */
open class x_2(override val density: Float = 1f) : androidx.compose.ui.input.pointer.PointerInputScope {
   @JvmField val detections = ArrayList<List<Any?>>()
   override val fontScale get() = 1f
   override val size get() = androidx.compose.ui.unit.IntSize.Zero
   override val viewConfiguration: androidx.compose.ui.platform.ViewConfiguration get() = throw UnsupportedOperationException()
   /**
    * Never runs the block and suspends until cancelled; Compose runs it over pointer events.
    */
   override suspend fun <R> awaitPointerEventScope(block: suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> R): R =
      kotlinx.coroutines.awaitCancellation()
}
