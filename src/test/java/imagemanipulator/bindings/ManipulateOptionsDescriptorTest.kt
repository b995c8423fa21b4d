/*
 * Checks ManipulateOptionsDescriptor with checkRecord, writing true, 0.5 and PNG to base64,
 * compress and format, where field 0 refuses null.
 */
package imagemanipulator.bindings

import descriptors.checkRecord
import expo.modules.imagemanipulator.ImageFormat
import expo.modules.imagemanipulator.ManipulateOptions
import org.junit.Test

class ManipulateOptionsDescriptorTest {
    @Test fun descriptor() = checkRecord(ManipulateOptionsDescriptor.descriptor, ManipulateOptions(), "base64 compress format", 0, true, 0.5, ImageFormat.PNG)
}
