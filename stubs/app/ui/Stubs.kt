// Stands in for the toolkit's pointer input, focus target and scroll collection, and the scanning block.
package app.ui

import android.graphics.Bitmap
import app.barcode.BarcodeScanner
import app.capture.BlockHost
import app.node.ScrollTarget
import app.range.FloatBounds
import app.scroll.ScrollState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector

/** Pointer input runs until it is cancelled. */
class PointerScope : BlockHost<Nothing>() {
   override suspend fun run(parts: List<Any?>): Nothing {
      runs.add(parts)
      awaitCancellation()
   }
}

class FocusTarget

class ScopeHolder {
   @JvmField var scope: CoroutineScope? = null
}

/** Scans the bitmap with the scanner. */
class BitmapScanBlock(private val bitmap: Bitmap, private val scanner: BarcodeScanner, completion: Continuation<*>?, kind: Int) :
   suspend (CoroutineScope) -> Any? {
   override suspend fun invoke(scope: CoroutineScope): Any? = scanner.scan(bitmap)
}

/** Hands each scroll value to onChange. */
class ScrollChangeCollector(
   val state: ScrollState,
   private val onChange: Function1<*, *>,
   val target: ScrollTarget,
   val bounds: FloatBounds,
   kind: Int
) : FlowCollector<Any?> {
   @Suppress("UNCHECKED_CAST")
   override suspend fun emit(value: Any?) {
      (onChange as (Any?) -> Any?)(value)
   }
}
