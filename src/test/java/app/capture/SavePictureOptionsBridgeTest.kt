/*
 * Runs checkRecord on the SavePictureOptions descriptor with fields quality, base64 and metadata
 * and one sample value for each.
 */
package app.capture

import descriptors.checkRecord
import expo.modules.camera.SavePictureOptions
import org.junit.Test

class SavePictureOptionsBridgeTest {
    @Test fun descriptor() = checkRecord(SavePictureOptionsBridge.savePictureOptionsDescriptor, SavePictureOptions(), "quality base64 metadata", 0, 0.5, true, mapOf("k" to 1))
}
