/*
 * Checks that SuggestionChipColorsDescriptor.descriptor lists containerColor, labelColor and
 * iconContentColor in that order, with Color.valueOf(0), (1) and (2) as samples. The test runs
 * under Robolectric so that Color.valueOf works.
 */
package app.coroutines

import android.graphics.Color
import descriptors.checkRecord
import expo.modules.ui.SuggestionChipColors
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuggestionChipColorsDescriptorTest {
    @Test fun descriptor() = checkRecord(SuggestionChipColorsDescriptor.descriptor, SuggestionChipColors(), "containerColor labelColor iconContentColor", -1,
        *Array(3) { Color.valueOf(it) })
}
