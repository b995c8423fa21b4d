/*
 * Runs checkRecord on HeadingEventResponseFields' descriptor with an Int watchId and a nested
 * Heading record as samples.
 */
package app.location.bridge

import descriptors.checkRecord
import expo.modules.location.records.Heading
import expo.modules.location.records.HeadingEventResponse
import org.junit.Test

class HeadingEventResponseFieldsTest {
    @Test fun descriptor() = checkRecord(HeadingEventResponseFields.descriptor, HeadingEventResponse(), "watchId heading", -1, 7, Heading())
}
