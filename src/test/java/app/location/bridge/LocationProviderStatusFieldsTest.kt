/*
 * Runs checkRecord on LocationProviderStatusFields' descriptor with a mix of true and false
 * samples across its five Boolean properties, given in listed order.
 */
package app.location.bridge

import descriptors.checkRecord
import expo.modules.location.records.LocationProviderStatus
import org.junit.Test

class LocationProviderStatusFieldsTest {
    @Test fun descriptor() = checkRecord(LocationProviderStatusFields.descriptor, LocationProviderStatus(), "backgroundModeEnabled gpsAvailable networkAvailable locationServicesEnabled passiveAvailable", 3, true, false, true, true, false)
}
