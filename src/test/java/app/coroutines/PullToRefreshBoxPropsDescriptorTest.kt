/*
 * Checks that PullToRefreshBoxPropsDescriptor.descriptor describes PullToRefreshBoxProps as
 * isRefreshing, contentAlignment, indicator and modifiers, in that order, with
 * ButtonModifiersAnnotation passed as the marker.
 */
package app.coroutines

import descriptors.checkRecord
import expo.modules.ui.PullToRefreshBoxProps
import expo.modules.ui.PullToRefreshIndicatorProps
import expo.modules.ui.convertibles.ContentAlignment
import org.junit.Test
import props.ButtonModifiersAnnotation

class PullToRefreshBoxPropsDescriptorTest {
    /**
     * One sample value is passed for each listed name, in the same order, so true belongs to
     * isRefreshing and the one-entry list belongs to modifiers.
     */
    @Test fun descriptor() = checkRecord(PullToRefreshBoxPropsDescriptor.descriptor, PullToRefreshBoxProps(), "isRefreshing contentAlignment indicator modifiers", 0,
        true, ContentAlignment(), PullToRefreshIndicatorProps(), listOf(mapOf("k" to 1)), marker = ButtonModifiersAnnotation::class.java)
}
