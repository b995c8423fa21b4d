package app.coroutine

import haptics.ViewHaptics
import kotlinx.coroutines.delay
import nodes.NodeLocals
import platform.Locals
import platform.ViewSettings

// Waits for the long-press timeout, then fires the node's long-click callback and, depending on kind,
// gives haptic feedback and clears the matching pending long-press state.
suspend fun delayedCleanup(kind: Int, owner: LongClickNode) {
   // If the coroutine is cancelled during this delay, nothing below runs, so the callback fires
   // only after an uninterrupted timeout.
   delay((NodeLocals.currentValueOf(owner, Locals.viewConfiguration) as ViewSettings).longPressTimeoutMillis())
   owner.onLongClick?.invoke()
   // Any other kind only fires the callback.
   when (kind) {
      0 -> {
         if (owner.hapticFeedbackEnabled) {
            (NodeLocals.currentValueOf(owner, Locals.hapticFeedback) as ViewHaptics).perform(0)
         }
         owner.primaryLongPressed = true
         owner.primaryLongPressJob?.cancel(null)
         owner.primaryLongPressJob = null
         owner.primaryPressState = null
      }
      1 -> {
         if (owner.hapticFeedbackEnabled) {
            (NodeLocals.currentValueOf(owner, Locals.hapticFeedback) as ViewHaptics).perform(0)
         }
         owner.secondaryLongPressed = true
         owner.secondaryLongPressJob?.cancel(null)
         owner.secondaryLongPressJob = null
         owner.secondaryPressState = null
      }
   }
}
