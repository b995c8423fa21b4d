/*
 * Checks FileInfoDescriptor with checkRecord over six fields in index order, where null for exists
 * is refused.
 */
package filesystem.descriptors

import descriptors.checkRecord
import expo.modules.filesystem.FileInfo
import org.junit.Test

class FileInfoDescriptorTest {
    @Test fun descriptor() = checkRecord(FileInfoDescriptor.descriptor, FileInfo(), "exists uri md5 size modificationTime creationTime", 0, true, "file:///f", "md5", 1L, 2L, 3L)
}
