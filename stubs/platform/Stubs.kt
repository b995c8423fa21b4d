// Stands in for the UI toolkit's platform host of a composed view.
package platform

import expo.modules.kotlin.views.ExpoComposeView

class ComposeHost(@JvmField val view: ExpoComposeView)

class ViewSettings(private val longPressTimeout: Long) {
   fun longPressTimeoutMillis(): Long = longPressTimeout
}

object Locals {
   @JvmField val viewConfiguration = nodes.Local<ViewSettings>(ViewSettings(400L))
   @JvmField val hapticFeedback = nodes.Local<haptics.ViewHaptics?>(null)
}
