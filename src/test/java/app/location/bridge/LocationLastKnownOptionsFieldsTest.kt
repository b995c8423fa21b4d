/*
 * Runs checkRecord on LocationLastKnownOptionsFields' descriptor with Double samples for maxAge
 * and requiredAccuracy.
 */
package app.location.bridge

import descriptors.checkRecord
import expo.modules.location.records.LocationLastKnownOptions
import org.junit.Test

class LocationLastKnownOptionsFieldsTest {
    @Test fun descriptor() = checkRecord(LocationLastKnownOptionsFields.descriptor, LocationLastKnownOptions(), "maxAge requiredAccuracy", -1, 1.0, 2.0)
}
