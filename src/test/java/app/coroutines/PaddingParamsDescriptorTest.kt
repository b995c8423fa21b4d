/*
 * Checks the start, top, end and bottom Int properties of PaddingParams.
 */
package app.coroutines

import descriptors.checkRecord
import expo.modules.ui.PaddingParams
import org.junit.Test

class PaddingParamsDescriptorTest {
    @Test fun descriptor() = checkRecord(PaddingParamsDescriptor.descriptor, PaddingParams(), "start top end bottom", 0, 1, 2, 3, 4)
}
