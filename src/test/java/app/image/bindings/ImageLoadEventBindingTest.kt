/*
 * Runs checkRecord on ImageLoadEventBinding's descriptor with a cacheType string and an
 * ImageSource. It then confirms that the source property, index 1 in the listed order, holds the
 * same ImageSourceBinding descriptor object.
 */
package app.image.bindings

import descriptors.checkRecord
import expo.modules.image.records.ImageLoadEvent
import expo.modules.image.records.ImageSource
import org.junit.Assert.assertSame
import org.junit.Test

class ImageLoadEventBindingTest {
    @Test fun descriptor() {
        checkRecord(ImageLoadEventBinding.descriptor, ImageLoadEvent(), "cacheType source", 0, "memory", ImageSource())
        // the record-typed field carries the nested record's descriptor
        assertSame(ImageSourceBinding.descriptor, ImageLoadEventBinding.descriptor.properties[1].type.descriptor)
    }
}
