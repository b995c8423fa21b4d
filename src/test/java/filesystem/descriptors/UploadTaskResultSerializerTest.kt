/*
 * Checks UploadTaskResultSerializer with checkRecord over body, status and headers, where field 0
 * refuses null.
 */
package filesystem.descriptors

import descriptors.checkRecord
import expo.modules.filesystem.UploadTaskResult
import org.junit.Test

class UploadTaskResultSerializerTest {
    @Test fun descriptor() = checkRecord(UploadTaskResultSerializer.descriptor, UploadTaskResult(), "body status headers", 0, "ok", 200, mapOf("a" to "b"))
}
