/*
 * Runs checkRecord on GeofencingOptionsFields' descriptor, whose single regions property takes a
 * list holding one Region.
 */
package app.location.bridge

import descriptors.checkRecord
import expo.modules.location.records.GeofencingOptions
import expo.modules.location.records.Region
import org.junit.Test

class GeofencingOptionsFieldsTest {
    @Test fun descriptor() = checkRecord(GeofencingOptionsFields.descriptor, GeofencingOptions(), "regions", 0, listOf(Region()))
}
