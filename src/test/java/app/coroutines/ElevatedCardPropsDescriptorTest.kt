/*
 * Checks the colors, elevation and modifiers properties of ElevatedCardProps, with modifiers
 * marked by ButtonModifiersAnnotation.
 */
package app.coroutines

import descriptors.checkRecord
import expo.modules.ui.CardColors
import expo.modules.ui.ElevatedCardProps
import org.junit.Test
import props.ButtonModifiersAnnotation

class ElevatedCardPropsDescriptorTest {
    @Test fun descriptor() = checkRecord(ElevatedCardPropsDescriptor.descriptor, ElevatedCardProps(), "colors elevation modifiers", 0, CardColors(), 3f, listOf(mapOf("k" to 1)), marker = ButtonModifiersAnnotation::class.java)
}
