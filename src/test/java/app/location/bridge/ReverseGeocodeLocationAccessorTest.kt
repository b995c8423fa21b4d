/*
 * Runs checkRecord on ReverseGeocodeLocationAccessor's descriptor, where accuracy takes a Float
 * and the other three properties take Doubles.
 */
package app.location.bridge

import descriptors.checkRecord
import expo.modules.location.records.ReverseGeocodeLocation
import org.junit.Test

class ReverseGeocodeLocationAccessorTest {
    @Test fun descriptor() = checkRecord(ReverseGeocodeLocationAccessor.descriptor, ReverseGeocodeLocation(), "latitude longitude accuracy altitude", 0, 1.0, 2.0, 3f, 4.0)
}
