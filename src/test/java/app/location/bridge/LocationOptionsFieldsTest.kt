/*
 * Runs checkRecord on LocationOptionsFields' descriptor with Int, Boolean and Long samples, where
 * timeInterval is a Long of 500.
 */
package app.location.bridge

import descriptors.checkRecord
import expo.modules.location.records.LocationOptions
import org.junit.Test

class LocationOptionsFieldsTest {
    @Test fun descriptor() = checkRecord(LocationOptionsFields.descriptor, LocationOptions(), "accuracy distanceInterval mayShowUserSettingsDialog timeInterval", 0, 3, 10, true, 500L)
}
