/*
 * Checks the ExitTransitionRecord binding's type and its four target alpha, offset and scale
 * properties with sample values.
 */
package app.coroutines

import descriptors.checkRecord
import expo.modules.ui.ExitTransitionRecord
import expo.modules.ui.ExitTransitionType
import org.junit.Test

class ExitTransitionRecordBindingTest {
    @Test fun descriptor() = checkRecord(ExitTransitionRecordBinding.descriptor, ExitTransitionRecord(), "type targetAlpha targetOffsetX targetOffsetY targetScale", 0,
        ExitTransitionType(), 0.5f, 1f, 2f, 0.8f)
}
