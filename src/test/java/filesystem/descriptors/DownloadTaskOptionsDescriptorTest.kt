/*
 * Checks DownloadTaskOptionsDescriptor's single headers field, and -1 means it must accept null.
 */
package filesystem.descriptors

import descriptors.checkRecord
import expo.modules.filesystem.DownloadTaskOptions
import org.junit.Test

class DownloadTaskOptionsDescriptorTest {
    @Test fun descriptor() = checkRecord(DownloadTaskOptionsDescriptor.descriptor, DownloadTaskOptions(), "headers", -1, mapOf("a" to "b"))
}
