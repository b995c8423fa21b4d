/*
 * Checks that AnimateContentSizeParamsDescriptor describes dampingRatio and stiffness, filled with
 * 0.5f and 200f.
 */
package app.coroutines

import descriptors.checkRecord
import expo.modules.ui.AnimateContentSizeParams
import org.junit.Test

class AnimateContentSizeParamsDescriptorTest {
    @Test fun descriptor() = checkRecord(AnimateContentSizeParamsDescriptor.descriptor, AnimateContentSizeParams(), "dampingRatio stiffness", 0, 0.5f, 200f)
}
