/*
 * Runs checkRecord on the PictureOptions descriptor with a default instance and twelve
 * space-separated field names. The names are followed by 0 and one sample value per field, in the
 * same order.
 */
package app.capture

import descriptors.checkRecord
import expo.modules.camera.PictureFormat
import expo.modules.camera.PictureOptions
import org.junit.Test

class PictureOptionsBridgeTest {
    @Test fun descriptor() = checkRecord(PictureOptionsBridge.pictureOptionsDescriptor, PictureOptions(), "quality base64 exif additionalExif mirror skipProcessing imageType fastMode id maxDownsampling shutterSound pictureRef", 0, 0.5, true, true, mapOf("k" to 1), true, true, PictureFormat.PNG, true, 3, 2, true, true)
}
