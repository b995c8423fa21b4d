// Stands in for androidx.core's accessibility delegate: hands on to Android's.
package androidx.core.view

import accessibility.NodeInfoWrapper
import android.view.View

/**
 * The default node-info fill is empty; androidx's forwards to its original delegate.
 */
open class AccessibilityDelegateCompat {
   /** Fills node info for a host view: subclasses hand on to DEFAULT_ORIGINAL_DELEGATE. */
   open fun onInitializeAccessibilityNodeInfo(host: View?, info: NodeInfoWrapper) {}

   companion object {
      @JvmField val DEFAULT_ORIGINAL_DELEGATE = View.AccessibilityDelegate()
   }
}
