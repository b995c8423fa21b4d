/*
 * Checks the variant, colors and modifiers properties of HorizontalFloatingToolbarProps, with
 * modifiers marked by ButtonModifiersAnnotation.
 */
package app.coroutines

import descriptors.checkRecord
import expo.modules.ui.HorizontalFloatingToolbarColors
import expo.modules.ui.HorizontalFloatingToolbarProps
import expo.modules.ui.HorizontalFloatingToolbarVariant
import org.junit.Test
import props.ButtonModifiersAnnotation

class HorizontalFloatingToolbarPropsDescriptorTest {
    @Test fun descriptor() = checkRecord(HorizontalFloatingToolbarPropsDescriptor.descriptor, HorizontalFloatingToolbarProps(), "variant colors modifiers", -1,
        HorizontalFloatingToolbarVariant(), HorizontalFloatingToolbarColors(), listOf(mapOf("k" to 1)), marker = ButtonModifiersAnnotation::class.java)
}
