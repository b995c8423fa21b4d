/*
 * Runs the shared checkRecord helper on ContentPositionBinding's descriptor, with one sample value
 * for each of its four properties.
 */
package app.image.bindings

import descriptors.checkRecord
import expo.modules.image.records.ContentPosition
import org.junit.Test

class ContentPositionBindingTest {
    @Test fun descriptor() = checkRecord(ContentPositionBinding.descriptor, ContentPosition(), "top bottom right left", -1, 1, "2", 3.0, 4L)
}
