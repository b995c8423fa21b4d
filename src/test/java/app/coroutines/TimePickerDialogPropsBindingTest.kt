/*
 * Checks that TimePickerDialogPropsBinding.descriptor describes the six properties of
 * TimePickerDialogProps, from initialDate to elementColors. Each property gets one sample, and
 * ButtonModifiersAnnotation is passed as the marker.
 */
package app.coroutines

import android.graphics.Color
import descriptors.checkRecord
import expo.modules.ui.DateTimePickerColorOverrides
import expo.modules.ui.TimePickerDialogProps
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import props.ButtonModifiersAnnotation

@RunWith(RobolectricTestRunner::class)
class TimePickerDialogPropsBindingTest {
    @Test fun descriptor() {
        checkRecord(TimePickerDialogPropsBinding.descriptor, TimePickerDialogProps(), "initialDate is24Hour confirmButtonLabel dismissButtonLabel color elementColors", -1,
            5L, true, "OK", "Cancel", Color.valueOf(1), DateTimePickerColorOverrides(), marker = ButtonModifiersAnnotation::class.java)
        // Index 5 is elementColors. Its type must point at the very same
        // DateTimePickerColorProperties.descriptor instance, not just an equal one.
        assertSame(DateTimePickerColorProperties.descriptor, TimePickerDialogPropsBinding.descriptor.properties[5].type.descriptor)
    }
}
