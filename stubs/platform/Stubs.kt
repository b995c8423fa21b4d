// Stands in for the UI toolkit's platform host of a composed view; the platform text input session, surface info and accessibility helpers: hands on to android.
package platform

import android.view.View
import android.view.accessibility.AccessibilityManager
import expo.modules.kotlin.views.ExpoComposeView
import java.util.concurrent.atomic.AtomicReference

class ComposeHost(@JvmField val view: ExpoComposeView)

class ViewSettings(private val longPressTimeout: Long) {
   fun longPressTimeoutMillis(): Long = longPressTimeout
}

object Locals {
   /**
    * When nothing provides them, these give a fixed 400 ms timeout and null, while Compose's
    * LocalViewConfiguration and LocalHapticFeedback throw.
    */
   @JvmField val viewConfiguration = nodes.Local<ViewSettings>(ViewSettings(400L))
   @JvmField val hapticFeedback = nodes.Local<haptics.ViewHaptics?>(null)
}

class InputConnection {
   var opened = 0

   fun open() { opened++ }
}

class InputService(@JvmField val connection: InputConnection) {
   @JvmField val pendingRequest = AtomicReference<Any?>()
}

class SessionHolder(@JvmField val inputService: InputService)

class InputSessionScope

class SurfaceInfo

interface AccessibilityHelper

class AccessibilityHelperImpl(@JvmField val accessibilityManager: AccessibilityManager) : AccessibilityHelper

object AccessibilityTimeouts {
   @JvmStatic
   fun recommendedTimeout(manager: AccessibilityManager, millis: Int, flags: Int): Int = manager.getRecommendedTimeoutMillis(millis, flags)
}

object ComposeUtils {
   /** The composition context a view holds in its tag. */
   @JvmStatic
   fun contextOf(view: View): Any? = view.getTag(2131296352)
}
