/*
 * Checks DomWebViewSourceDescriptor's descriptor: its one property, uri, takes a sample string.
 */
package webview.bridge

import descriptors.checkRecord
import expo.modules.webview.DomWebViewSource
import org.junit.Test

class DomWebViewSourceDescriptorTest {
    @Test fun descriptor() = checkRecord(DomWebViewSourceDescriptor.descriptor, DomWebViewSource(), "uri", -1, "https://x")
}
