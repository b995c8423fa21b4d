/*
 * Checks DownloadOptionsDescriptor with checkRecord over headers and idempotent, where field 0
 * refuses null.
 */
package filesystem.descriptors

import descriptors.checkRecord
import expo.modules.filesystem.DownloadOptions
import org.junit.Test

class DownloadOptionsDescriptorTest {
    @Test fun descriptor() = checkRecord(DownloadOptionsDescriptor.descriptor, DownloadOptions(), "headers idempotent", 0, mapOf("a" to "b"), true)
}
