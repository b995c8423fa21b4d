/*
 * Checks ResizeOptionsDescriptor with checkRecord over width and height, and -1 means field 0 must
 * accept null.
 */
package imagemanipulator.bindings

import descriptors.checkRecord
import expo.modules.imagemanipulator.ResizeOptions
import org.junit.Test

class ResizeOptionsDescriptorTest {
    @Test fun descriptor() = checkRecord(ResizeOptionsDescriptor.descriptor, ResizeOptions(), "width height", -1, 10, 20)
}
