/*
 * Checks that the PaddingAllParams descriptor has a single all property, set here to 8.
 */
package app.coroutines

import descriptors.checkRecord
import expo.modules.ui.PaddingAllParams
import org.junit.Test

class PaddingAllParamsDescriptorTest {
    @Test fun descriptor() = checkRecord(PaddingAllParamsDescriptor.descriptor, PaddingAllParams(), "all", 0, 8)
}
