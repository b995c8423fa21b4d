/*
 * Checks that SpacerPropsDescriptor.descriptor describes SpacerProps with only a modifiers
 * property, sampled by a one-entry list, and with ButtonModifiersAnnotation as the marker.
 */
package app.coroutines

import descriptors.checkRecord
import expo.modules.ui.SpacerProps
import org.junit.Test
import props.ButtonModifiersAnnotation

class SpacerPropsDescriptorTest {
    @Test fun descriptor() = checkRecord(SpacerPropsDescriptor.descriptor, SpacerProps(), "modifiers", 0, listOf(mapOf("k" to 1)), marker = ButtonModifiersAnnotation::class.java)
}
