/*
 * Checks that RotateParamsDescriptor.descriptor lists only the degrees property of RotateParams,
 * with 90 as its sample.
 */
package app.coroutines

import descriptors.checkRecord
import expo.modules.ui.RotateParams
import org.junit.Test

class RotateParamsDescriptorTest {
    @Test fun descriptor() = checkRecord(RotateParamsDescriptor.descriptor, RotateParams(), "degrees", 0, 90f)
}
