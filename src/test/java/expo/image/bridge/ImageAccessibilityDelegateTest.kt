/*
 * Runs ImageAccessibilityDelegate's node-info hook on a view attached to a started activity. The
 * wrapper's flag takes the value the delegate was built with, and the node gets the view's class
 * name. A null view throws NullPointerException.
 */
package expo.image.bridge

import accessibility.NodeInfoWrapper
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric

@RunWith(RobolectricTestRunner::class)
class ImageAccessibilityDelegateTest {
   @Test fun fillsNodeInfoAndAppliesFlag() {
      val info = NodeInfoWrapper(AccessibilityNodeInfo())
      // An attached view fills in its class name.
      val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
      val view = View(activity).also { activity.setContentView(it) }
      ImageAccessibilityDelegate(true).onInitializeAccessibilityNodeInfo(view, info)
      assertEquals(true, info.flag); assertEquals("android.view.View", info.nodeInfo.className)
      assertThrows(NullPointerException::class.java) { ImageAccessibilityDelegate(false).onInitializeAccessibilityNodeInfo(null, info) }
   }
}
