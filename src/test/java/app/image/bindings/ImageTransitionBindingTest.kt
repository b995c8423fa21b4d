/*
 * Runs checkRecord on ImageTransitionBinding's descriptor with a single Int sample of 300 for
 * duration.
 */
package app.image.bindings

import descriptors.checkRecord
import expo.modules.image.records.ImageTransition
import org.junit.Test

class ImageTransitionBindingTest {
    @Test fun descriptor() = checkRecord(ImageTransitionBinding.descriptor, ImageTransition(), "duration", 0, 300)
}
