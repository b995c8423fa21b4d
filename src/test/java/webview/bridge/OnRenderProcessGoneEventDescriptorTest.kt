/*
 * Checks OnRenderProcessGoneEventDescriptor's descriptor: url and title take their own names as
 * samples, and didCrash takes true.
 */
package webview.bridge

import descriptors.checkRecord
import expo.modules.webview.OnRenderProcessGoneEvent
import org.junit.Test

class OnRenderProcessGoneEventDescriptorTest {
    @Test fun descriptor() = checkRecord(OnRenderProcessGoneEventDescriptor.descriptor, OnRenderProcessGoneEvent(), "url title didCrash", 0, "url", "title", true)
}
