/*
 * Runs checkRecord on GeocodeResponseFields' descriptor, with a Float accuracy among the Double
 * coordinates and altitude.
 */
package app.location.bridge

import descriptors.checkRecord
import expo.modules.location.records.GeocodeResponse
import org.junit.Test

class GeocodeResponseFieldsTest {
    @Test fun descriptor() = checkRecord(GeocodeResponseFields.descriptor, GeocodeResponse(), "latitude longitude accuracy altitude", 0, 1.0, 2.0, 3f, 4.0)
}
