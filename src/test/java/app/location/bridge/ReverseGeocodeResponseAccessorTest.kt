/*
 * Runs checkRecord on ReverseGeocodeResponseAccessor's descriptor with twelve string samples, v0
 * to v11, matched in order to the twelve names.
 */
package app.location.bridge

import descriptors.checkRecord
import expo.modules.location.records.ReverseGeocodeResponse
import org.junit.Test

class ReverseGeocodeResponseAccessorTest {
    @Test fun descriptor() = checkRecord(ReverseGeocodeResponseAccessor.descriptor, ReverseGeocodeResponse(), "city district streetNumber street region subregion country postalCode name isoCountryCode timezone formattedAddress", 9, *Array(12) { "v$it" })
}
