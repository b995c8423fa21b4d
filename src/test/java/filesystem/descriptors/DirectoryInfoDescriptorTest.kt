/*
 * Checks DirectoryInfoDescriptor with checkRecord over seven fields in index order, exists through
 * creationTime, where field 0 refuses null.
 */
package filesystem.descriptors

import descriptors.checkRecord
import expo.modules.filesystem.DirectoryInfo
import org.junit.Test

class DirectoryInfoDescriptorTest {
    @Test fun descriptor() = checkRecord(DirectoryInfoDescriptor.descriptor, DirectoryInfo(), "exists uri files md5 size modificationTime creationTime", 0, true, "file:///d", listOf("a"), "md5", 1L, 2L, 3L)
}
