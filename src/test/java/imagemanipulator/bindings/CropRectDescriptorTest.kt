/*
 * Checks CropRectDescriptor with checkRecord over four Double fields in order, where field 0
 * refuses null.
 */
package imagemanipulator.bindings

import descriptors.checkRecord
import expo.modules.imagemanipulator.CropRect
import org.junit.Test

class CropRectDescriptorTest {
    @Test fun descriptor() = checkRecord(CropRectDescriptor.descriptor, CropRect(), "originX originY width height", 0, 1.0, 2.0, 3.0, 4.0)
}
