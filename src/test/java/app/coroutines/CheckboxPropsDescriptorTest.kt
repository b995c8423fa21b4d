/*
 * Checks the five CheckboxProps properties with the ButtonModifiersAnnotation marker.
 */
package app.coroutines

import descriptors.checkRecord
import expo.modules.ui.CheckboxColors
import expo.modules.ui.CheckboxProps
import org.junit.Assert.assertSame
import org.junit.Test
import props.ButtonModifiersAnnotation

class CheckboxPropsDescriptorTest {
    @Test fun descriptor() {
        checkRecord(CheckboxPropsDescriptor.descriptor, CheckboxProps(), "value enabled nativeClickable colors modifiers", 0,
            true, false, true, CheckboxColors(), listOf(mapOf("k" to 1)), marker = ButtonModifiersAnnotation::class.java)
        // The colors property, the fourth one, points at the CheckboxColors descriptor instance
        // itself, not at a copy.
        assertSame(CheckboxColorsDescriptor.descriptor, CheckboxPropsDescriptor.descriptor.properties[3].type.descriptor)
    }
}
