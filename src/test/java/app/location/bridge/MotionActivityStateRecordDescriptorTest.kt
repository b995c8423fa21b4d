/*
 * Runs checkRecord on MotionActivityStateRecordDescriptor's schema with a Boolean detected flag
 * and the HIGH enum constant for confidence.
 */
package app.location.bridge

import descriptors.checkRecord
import expo.modules.location.records.MotionActivityConfidence
import expo.modules.location.records.MotionActivityStateRecord
import org.junit.Test

class MotionActivityStateRecordDescriptorTest {
    @Test fun descriptor() = checkRecord(MotionActivityStateRecordDescriptor.schema, MotionActivityStateRecord(), "detected confidence", 0, true, MotionActivityConfidence.HIGH)
}
