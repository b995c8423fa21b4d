/*
 * Checks the EnterTransitionRecord binding's type and its four initial alpha, offset and scale
 * properties with sample values.
 */
package app.coroutines

import descriptors.checkRecord
import expo.modules.ui.EnterTransitionRecord
import expo.modules.ui.EnterTransitionType
import org.junit.Test

class EnterTransitionRecordBindingTest {
    @Test fun descriptor() = checkRecord(EnterTransitionRecordBinding.descriptor, EnterTransitionRecord(), "type initialAlpha initialOffsetX initialOffsetY initialScale", 0,
        EnterTransitionType(), 0.5f, 1f, 2f, 0.8f)
}
