/*
 * Runs checkRecord on ImageErrorEventBinding's descriptor with one string sample for its error
 * property.
 */
package app.image.bindings

import descriptors.checkRecord
import expo.modules.image.records.ImageErrorEvent
import org.junit.Test

class ImageErrorEventBindingTest {
    @Test fun descriptor() = checkRecord(ImageErrorEventBinding.descriptor, ImageErrorEvent(), "error", 0, "boom")
}
