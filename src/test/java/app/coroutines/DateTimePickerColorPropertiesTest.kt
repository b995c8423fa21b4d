/*
 * Checks all 37 DateTimePickerColorProperties colour properties against
 * DateTimePickerColorOverrides. The expected names are the class's declared field names joined
 * with spaces, and each field gets its own Color.
 */
package app.coroutines

import android.graphics.Color
import descriptors.checkRecord
import expo.modules.ui.DateTimePickerColorOverrides
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateTimePickerColorPropertiesTest {
    // The setter's value is non-null as written, so null is refused at every index.
    @Test fun descriptor() = checkRecord(DateTimePickerColorProperties.descriptor, DateTimePickerColorOverrides(),
        DateTimePickerColorOverrides::class.java.declaredFields.joinToString(" ") { it.name }, 0, *Array(37) { Color.valueOf(it) })
}
