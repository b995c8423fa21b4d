/*
 * Checks that SuggestionChipPropsDescriptor.descriptor lists enabled, colors, elevation, border
 * and modifiers in that order, with one sample for each, such as 2 for elevation, and with
 * ButtonModifiersAnnotation as the marker.
 */
package app.coroutines

import descriptors.checkRecord
import expo.modules.ui.ChipBorder
import expo.modules.ui.SuggestionChipColors
import expo.modules.ui.SuggestionChipProps
import org.junit.Test
import props.ButtonModifiersAnnotation

class SuggestionChipPropsDescriptorTest {
    @Test fun descriptor() = checkRecord(SuggestionChipPropsDescriptor.descriptor, SuggestionChipProps(), "enabled colors elevation border modifiers", 0,
        true, SuggestionChipColors(), 2f, ChipBorder(), listOf(mapOf("k" to 1)), marker = ButtonModifiersAnnotation::class.java)
}
