/*
 * Checks the thickness, colour and modifiers properties of DividerProps with the
 * ButtonModifiersAnnotation marker, under Robolectric for the Android Color class.
 */
package app.coroutines

import android.graphics.Color
import descriptors.checkRecord
import expo.modules.ui.DividerProps
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import props.ButtonModifiersAnnotation

@RunWith(RobolectricTestRunner::class)
class DividerPropsDescriptorTest {
    @Test fun descriptor() {
        checkRecord(DividerPropsDescriptor.descriptor, DividerProps(), "thickness color modifiers", -1, 1f, Color.valueOf(1), listOf(mapOf("k" to 1)), marker = ButtonModifiersAnnotation::class.java)
        // thickness takes null, and its type says so.
        assertTrue(DividerPropsDescriptor.descriptor.properties[0].type.isMarkedNullable)
    }
}
