/*
 * Checks that SearchBarPropsDescriptor.descriptor describes SearchBarProps with a single modifiers
 * property, sampled by a one-entry list, and with ButtonModifiersAnnotation as the marker.
 */
package app.coroutines

import descriptors.checkRecord
import expo.modules.ui.SearchBarProps
import org.junit.Test
import props.ButtonModifiersAnnotation

class SearchBarPropsDescriptorTest {
    @Test fun descriptor() = checkRecord(SearchBarPropsDescriptor.descriptor, SearchBarProps(), "modifiers", 0, listOf(mapOf("k" to 1)), marker = ButtonModifiersAnnotation::class.java)
}
