/*
 * Checks OnMessageEventDescriptor's descriptor against OnMessageEvent: title, url and data, each
 * sampled with its own name.
 */
package webview.bridge

import descriptors.checkRecord
import expo.modules.webview.OnMessageEvent
import org.junit.Test

class OnMessageEventDescriptorTest {
    @Test fun descriptor() = checkRecord(OnMessageEventDescriptor.descriptor, OnMessageEvent(), "title url data", 0, "title", "url", "data")
}
