/*
 * Checks that TooltipBoxPropsDescriptor.descriptor lists isPersistent, hasAction, enableUserInput,
 * focusable and modifiers in order, with alternating boolean samples and ButtonModifiersAnnotation
 * as the marker.
 */
package app.coroutines

import descriptors.checkRecord
import expo.modules.ui.TooltipBoxViewProps
import org.junit.Test
import props.ButtonModifiersAnnotation

class TooltipBoxPropsDescriptorTest {
    @Test fun descriptor() = checkRecord(TooltipBoxPropsDescriptor.descriptor, TooltipBoxViewProps(), "isPersistent hasAction enableUserInput focusable modifiers", 0,
        true, false, true, false, listOf(mapOf("k" to 1)), marker = ButtonModifiersAnnotation::class.java)
}
