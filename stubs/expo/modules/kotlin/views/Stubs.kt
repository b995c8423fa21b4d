// Stands in for Expo's composed view: a plain Android FrameLayout.
package expo.modules.kotlin.views

import android.content.Context
import android.widget.FrameLayout
import platform.ComposeHost

open class ExpoComposeView(context: Context) : FrameLayout(context) {
   companion object {
      /** The view that a compose host shows. */
      @JvmStatic
      fun b(host: ComposeHost): ExpoComposeView = host.view
   }
}
