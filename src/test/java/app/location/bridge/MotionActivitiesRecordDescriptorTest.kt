/*
 * Runs checkRecord on MotionActivitiesRecordDescriptor's schema with six new
 * MotionActivityStateRecord instances, one per activity name, spread as varargs. It then confirms
 * that the first property points at the same state-record schema object.
 */
package app.location.bridge

import descriptors.checkRecord
import expo.modules.location.records.MotionActivitiesRecord
import expo.modules.location.records.MotionActivityStateRecord
import org.junit.Assert.assertSame
import org.junit.Test

class MotionActivitiesRecordDescriptorTest {
    @Test fun descriptor() {
        checkRecord(MotionActivitiesRecordDescriptor.schema, MotionActivitiesRecord(), "automotive cycling running walking stationary unknown", 0, *Array(6) { MotionActivityStateRecord() })
        // the record-typed field carries the nested record's descriptor
        assertSame(MotionActivityStateRecordDescriptor.schema, MotionActivitiesRecordDescriptor.schema.properties[0].type.descriptor)
    }
}
