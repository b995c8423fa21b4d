/*
 * Checks the four AnimatedVisibilityProps properties with sample values and the
 * ButtonModifiersAnnotation marker. It then checks that both transition lists use the shared
 * record descriptors themselves, not equal copies.
 */
package app.coroutines

import descriptors.checkRecord
import expo.modules.ui.AnimatedVisibilityProps
import expo.modules.ui.EnterTransitionRecord
import expo.modules.ui.ExitTransitionRecord
import org.junit.Assert.assertSame
import org.junit.Test
import props.ButtonModifiersAnnotation

class AnimatedVisibilityPropsDescriptorTest {
    @Test fun descriptor() {
        val d = AnimatedVisibilityPropsDescriptor.descriptor
        // The values follow the name order: true for visible, a one-element list for each
        // transition, and a list of maps for modifiers.
        checkRecord(d, AnimatedVisibilityProps(), "visible enterTransition exitTransition modifiers", 0,
            true, listOf(EnterTransitionRecord()), listOf(ExitTransitionRecord()), listOf(mapOf("k" to 1)), marker = ButtonModifiersAnnotation::class.java)
        // the transition lists' elements carry the transition records' descriptors
        assertSame(EnterTransitionRecordBinding.descriptor, d.properties[1].type.args[0].descriptor)
        assertSame(ExitTransitionRecordBinding.descriptor, d.properties[2].type.args[0].descriptor)
    }
}
