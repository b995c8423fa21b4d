/*
 * Checks FloatingActionButtonPropsSchema's descriptor with checkRecord. It passes a default
 * FloatingActionButtonProps, its four property names in order, one sample per name, and
 * ButtonModifiersAnnotation as the marker.
 */
package talsaria

import android.graphics.Color
import descriptors.checkRecord
import expo.modules.ui.button.FloatingActionButtonProps
import expo.modules.ui.button.FloatingActionButtonVariant
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import props.ButtonModifiersAnnotation

/**
 * Robolectric supplies a working android.graphics.Color for Color.valueOf, which a plain JVM unit
 * test cannot run.
 */
@RunWith(RobolectricTestRunner::class)
class FloatingActionButtonPropsSchemaTest {
    @Test fun descriptor() = checkRecord(FloatingActionButtonPropsSchema.descriptor, FloatingActionButtonProps(), "variant expanded containerColor modifiers", 0,
        FloatingActionButtonVariant(), true, Color.valueOf(1), listOf(mapOf("k" to 1)), marker = ButtonModifiersAnnotation::class.java)
}
