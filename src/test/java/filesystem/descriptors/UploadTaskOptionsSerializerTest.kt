/*
 * Checks UploadTaskOptionsSerializer with checkRecord over six fields. Here field 1, httpMethod,
 * is the one expected to refuse null.
 */
package filesystem.descriptors

import descriptors.checkRecord
import expo.modules.filesystem.UploadTaskOptions
import expo.modules.filesystem.UploadType
import org.junit.Test

class UploadTaskOptionsSerializerTest {
    @Test fun descriptor() = checkRecord(UploadTaskOptionsSerializer.descriptor, UploadTaskOptions(), "headers httpMethod uploadType fieldName mimeType parameters", 1, mapOf("a" to "b"), "PUT", UploadType.MULTIPART, "file", "text/plain", mapOf("c" to "d"))
}
