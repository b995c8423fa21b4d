/*
 * Runs checkRecord on ImageProgressEventBinding's descriptor with the Int samples 5 and 10 for
 * loaded and total.
 */
package app.image.bindings

import descriptors.checkRecord
import expo.modules.image.records.ImageProgressEvent
import org.junit.Test

class ImageProgressEventBindingTest {
    @Test fun descriptor() = checkRecord(ImageProgressEventBinding.descriptor, ImageProgressEvent(), "loaded total", 0, 5, 10)
}
