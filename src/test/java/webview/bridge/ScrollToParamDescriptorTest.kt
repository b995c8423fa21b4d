/*
 * Checks ScrollToParamDescriptor's descriptor: x and y get 1.0 and 2.0, and animated gets true.
 */
package webview.bridge

import descriptors.checkRecord
import expo.modules.webview.ScrollToParam
import org.junit.Test

class ScrollToParamDescriptorTest {
    @Test fun descriptor() = checkRecord(ScrollToParamDescriptor.descriptor, ScrollToParam(), "x y animated", 0, 1.0, 2.0, true)
}
