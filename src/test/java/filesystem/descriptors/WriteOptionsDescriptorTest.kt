/*
 * Checks WriteOptionsDescriptor with checkRecord, writing BASE64 to encoding and true to append,
 * where field 0 refuses null.
 */
package filesystem.descriptors

import descriptors.checkRecord
import expo.modules.filesystem.EncodingType
import expo.modules.filesystem.WriteOptions
import org.junit.Test

class WriteOptionsDescriptorTest {
    @Test fun descriptor() = checkRecord(WriteOptionsDescriptor.descriptor, WriteOptions(), "encoding append", 0, EncodingType.BASE64, true)
}
