/*
 * Runs checkRecord on LocationResponseFields' descriptor with a nested LocationObjectCoords, a
 * Double timestamp of 1.5 and a Boolean mocked flag.
 */
package app.location.bridge

import descriptors.checkRecord
import expo.modules.location.records.LocationObjectCoords
import expo.modules.location.records.LocationResponse
import org.junit.Test

class LocationResponseFieldsTest {
    @Test fun descriptor() = checkRecord(LocationResponseFields.descriptor, LocationResponse(), "coords timestamp mocked", -1, LocationObjectCoords(), 1.5, true)
}
