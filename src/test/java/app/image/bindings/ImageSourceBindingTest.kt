/*
 * Runs checkRecord on ImageSourceBinding's descriptor with string, Int and Boolean samples for its
 * five properties.
 */
package app.image.bindings

import descriptors.checkRecord
import expo.modules.image.records.ImageSource
import org.junit.Test

class ImageSourceBindingTest {
    @Test fun descriptor() = checkRecord(ImageSourceBinding.descriptor, ImageSource(), "url width height mediaType isAnimated", 0, "https://i", 1, 2, "image/png", true)
}
