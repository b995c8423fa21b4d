/*
 * Runs checkRecord on MotionActivityObjectRecordDescriptor's schema with a nested
 * MotionActivitiesRecord and a Double timestamp. It then checks that the activities property,
 * listed first, holds MotionActivitiesRecordDescriptor's schema by identity, linking the three
 * motion descriptors in one chain.
 */
package app.location.bridge

import descriptors.checkRecord
import expo.modules.location.records.MotionActivitiesRecord
import expo.modules.location.records.MotionActivityObjectRecord
import org.junit.Assert.assertSame
import org.junit.Test

class MotionActivityObjectRecordDescriptorTest {
    @Test fun descriptor() {
        checkRecord(MotionActivityObjectRecordDescriptor.schema, MotionActivityObjectRecord(), "activities timestamp", 0, MotionActivitiesRecord(), 9.0)
        // the record-typed field carries the nested record's descriptor
        assertSame(MotionActivitiesRecordDescriptor.schema, MotionActivityObjectRecordDescriptor.schema.properties[0].type.descriptor)
    }
}
