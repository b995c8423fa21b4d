/*
 * Runs checkRecord on LocationTaskServiceOptionsDescriptor, which exposes its descriptor as
 * schema. The samples are two strings, a Boolean and a color string.
 */
package app.location.bridge

import descriptors.checkRecord
import expo.modules.location.records.LocationTaskServiceOptions
import org.junit.Test

class LocationTaskServiceOptionsDescriptorTest {
    @Test fun descriptor() = checkRecord(LocationTaskServiceOptionsDescriptor.schema, LocationTaskServiceOptions(), "notificationTitle notificationBody killServiceOnDestroy notificationColor", -1, "title", "body", true, "#fff")
}
