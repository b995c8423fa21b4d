/*
 * Runs checkRecord on LocationObjectCoordsFields' descriptor, giving each of its seven properties
 * a distinct Double from 1.0 to 7.0.
 */
package app.location.bridge

import descriptors.checkRecord
import expo.modules.location.records.LocationObjectCoords
import org.junit.Test

class LocationObjectCoordsFieldsTest {
    @Test fun descriptor() = checkRecord(LocationObjectCoordsFields.descriptor, LocationObjectCoords(), "latitude longitude altitude accuracy altitudeAccuracy heading speed", -1, 1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0)
}
