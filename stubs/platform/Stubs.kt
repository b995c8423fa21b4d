// Stands in for the UI toolkit's platform host of a composed view.
package platform

import expo.modules.kotlin.views.ExpoComposeView

class ComposeHost(@JvmField val view: ExpoComposeView)
