/*
 * Checks the six CheckboxColors properties, each given its own Color, from Color.valueOf(0) to
 * Color.valueOf(5) in the listed order, under Robolectric for the Android Color class.
 */
package app.coroutines

import android.graphics.Color
import descriptors.checkRecord
import expo.modules.ui.CheckboxColors
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckboxColorsDescriptorTest {
    @Test fun descriptor() = checkRecord(CheckboxColorsDescriptor.descriptor, CheckboxColors(),
        "checkedColor disabledCheckedColor uncheckedColor disabledUncheckedColor checkmarkColor disabledIndeterminateColor", -1,
        *Array(6) { Color.valueOf(it) })
}
