// Stands in for react-native-screens' pending layout, flusher and view host: they record what they are asked.
// WindowColorUtil hands on to the window's color mode.
package screens

import android.content.pm.ActivityInfo
import android.view.View
import android.view.Window

class PendingLayout {
   @JvmField var laidOut = false
   val applied = ArrayList<PendingLayout>()
   fun applyLayout(layout: PendingLayout) { applied += layout }
}

class Flusher {
   var flushed = 0
   fun flush() { flushed++ }
}

interface ViewRef

class ViewHost(val hostView: View) : ViewRef

object WindowColorUtil {
   @JvmStatic fun enableWideColor(window: Window) { window.colorMode = ActivityInfo.COLOR_MODE_WIDE_COLOR_GAMUT }
}
