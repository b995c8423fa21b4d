/*
 * Runs checkRecord on the RecordingOptions descriptor with fields maxDuration and maxFileSize and
 * sample values 10 and 20.
 */
package app.capture

import descriptors.checkRecord
import expo.modules.camera.RecordingOptions
import org.junit.Test

class RecordingOptionsBridgeTest {
    @Test fun descriptor() = checkRecord(RecordingOptionsBridge.recordingOptionsDescriptor, RecordingOptions(), "maxDuration maxFileSize", 0, 10, 20)
}
