/*
 * Checks that the BadgedBoxProps descriptor has a single modifiers property, marked with
 * ButtonModifiersAnnotation.
 */
package app.coroutines

import descriptors.checkRecord
import expo.modules.ui.BadgedBoxProps
import org.junit.Test
import props.ButtonModifiersAnnotation

class BadgedBoxPropsDescriptorTest {
    @Test fun descriptor() = checkRecord(BadgedBoxPropsDescriptor.descriptor, BadgedBoxProps(), "modifiers", 0, listOf(mapOf("k" to 1)), marker = ButtonModifiersAnnotation::class.java)
}
