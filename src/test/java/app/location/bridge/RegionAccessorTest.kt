/*
 * Runs checkRecord on RegionAccessor's descriptor with samples for all seven Region properties,
 * ending with GeofencingRegionState's INSIDE constant.
 */
package app.location.bridge

import descriptors.checkRecord
import expo.modules.location.records.GeofencingRegionState
import expo.modules.location.records.Region
import org.junit.Test

class RegionAccessorTest {
    @Test fun descriptor() = checkRecord(RegionAccessor.descriptor, Region(), "identifier latitude longitude notifyOnEnter notifyOnExit radius state", 1, "home", 1.0, 2.0, true, false, 50.0, GeofencingRegionState.INSIDE)
}
