/*
 * Runs checkRecord on ImageLoadOptionsBinding's descriptor with Int samples for both maximum
 * dimensions and for tintColor.
 */
package app.image.bindings

import descriptors.checkRecord
import expo.modules.image.records.ImageLoadOptions
import org.junit.Test

class ImageLoadOptionsBindingTest {
    @Test fun descriptor() = checkRecord(ImageLoadOptionsBinding.descriptor, ImageLoadOptions(), "maxWidth maxHeight tintColor", 0, 100, 200, 0xff)
}
