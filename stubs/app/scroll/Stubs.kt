// Stands in for the toolkit's scrolling: a scroll position in snapshot state and a capture controller that records requests.
package app.scroll

import android.view.ScrollCaptureSession
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import app.geometry.IntBounds

class ScrollState(initial: Int) {
   /**
    * Publicly settable here, while Compose's ScrollState keeps the setter of value private.
    */
   var value by mutableIntStateOf(initial)
}

class ScrollReader(private val state: ScrollState, kind: Int) : () -> Any? {
   override fun invoke(): Any? = state.value
}

/** Captures the requested bounds of the session and hands them back. */
class ScrollCaptureController {
   @JvmField val requests = ArrayList<Pair<ScrollCaptureSession, IntBounds>>()

   companion object {
      @JvmStatic suspend fun requestImage(c: ScrollCaptureController, session: ScrollCaptureSession, bounds: IntBounds): IntBounds {
         c.requests.add(session to bounds)
         return bounds
      }
   }
}
