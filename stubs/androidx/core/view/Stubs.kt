// Stands in for androidx.core's accessibility delegate under its renamed name: hands on to Android's.
package androidx.core.view

import accessibility.NodeInfoWrapper
import android.view.View

open class b_2 {
   /** Fills node info for a host view: subclasses hand on to x. */
   open fun d(host: View?, info: NodeInfoWrapper) {}

   companion object {
      @JvmField val x = View.AccessibilityDelegate()
   }
}
