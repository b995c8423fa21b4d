/*
 * Checks TextSpanRecordDescriptor.descriptor against the eleven properties of TextSpanRecord, from
 * text through shadow, in order. The children sample is a list holding another TextSpanRecord, so
 * a record can nest. Both color and background take Color values, which is why the test runs under
 * Robolectric.
 */
package app.coroutines

import android.graphics.Color
import descriptors.checkRecord
import expo.modules.ui.TextDecorationType
import expo.modules.ui.TextFontStyle
import expo.modules.ui.TextFontWeight
import expo.modules.ui.TextShadowRecord
import expo.modules.ui.TextSpanRecord
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextSpanRecordDescriptorTest {
    /**
     * Each sample lines up with the name at the same position, for example 14 for fontSize,
     * "serif" for fontFamily and 0.5 for letterSpacing.
     */
    @Test fun descriptor() = checkRecord(TextSpanRecordDescriptor.descriptor, TextSpanRecord(),
        "text children color fontSize fontWeight fontStyle fontFamily textDecoration letterSpacing background shadow", 0,
        "hi", listOf(TextSpanRecord()), Color.valueOf(1), 14f, TextFontWeight(), TextFontStyle(), "serif", TextDecorationType(), 0.5f,
        Color.valueOf(2), TextShadowRecord())
}
